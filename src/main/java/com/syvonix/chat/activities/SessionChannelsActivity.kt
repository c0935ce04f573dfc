/*
 * Lists session channels in Compose and drops channels from the list as the user visits their
 * chats. The screen gets the activity-scoped SessionChannelsViewModel and the activity itself,
 * which exposes resultLauncher through ActivityWithResultLauncher. When a launched activity
 * finishes with RESULT_OK and an "entered_channel_id" extra, the callback passes that id to
 * excludeChannelId on the same view model.
 */
package com.syvonix.chat.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.syvonix.chat.ui.theme.ChannelsTheme
import com.syvonix.chat.uicomponents.screens.SessionChannelsScreen
import com.syvonix.chat.viewmodel.session.SessionChannelsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SessionChannelsActivity : Hilt_SessionChannelsActivity(), ActivityWithResultLauncher {

    /**
     * The result callback and the screen share this one instance.
     */
    private val sessionChannelsViewModel: SessionChannelsViewModel by viewModels()

    // The chat screen reports the channel it was opened for; that channel is then excluded from the list
    override val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled result, a missing data intent or a missing extra each leave the list
                // unchanged; SessionChatActivity sets this key in onBackPressed.
                result.data?.getStringExtra("entered_channel_id")
                    ?.let { sessionChannelsViewModel.excludeChannelId(it) }
            }
        }

    /**
     * resultLauncher is already registered when this runs, because its property initializer runs
     * at construction, and registration has to happen before the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelsTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    SessionChannelsScreen(sessionChannelsViewModel = sessionChannelsViewModel, this)
                }
            }
        }
    }
}
