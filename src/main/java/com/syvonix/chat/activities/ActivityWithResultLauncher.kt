package com.syvonix.chat.activities

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** An activity that screens can start others through, to hear back from them. */
interface ActivityWithResultLauncher {
    /**
     * SessionChannelsScreen starts the chat through this, so the chat's result comes back to this
     * activity.
     */
    val resultLauncher: ActivityResultLauncher<Intent>
}
