/*
 * Hosts the session chat screen and reports which channel was open when the user leaves. onCreate
 * sets the Compose content, then calls reportOpenChannelButtonClick on the activity-scoped view
 * model. onBackPressed returns that view model's channelId under "entered_channel_id" with
 * RESULT_OK to the activity that started this one. Only when the "chat_source" extra names
 * ChatSource.Channels does it swap in the left_to_right/right_to_left transition.
 */
package com.syvonix.chat.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.syvonix.chat.R
import com.syvonix.chat.ui.theme.SessionChatTheme
import com.syvonix.chat.uicomponents.screens.SessionChatScreen
import com.syvonix.chat.viewmodel.session.SessionChatViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SessionChatActivity : Hilt_SessionChatActivity() {

    private val sessionChatViewModel: SessionChatViewModel by viewModels()

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContent {
            SessionChatTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    SessionChatScreen(sessionChatViewModel = sessionChatViewModel, this)
                }
            }
        }
        // Runs on every onCreate call, once the content has been set.
        sessionChatViewModel.reportOpenChannelButtonClick()
    }

    override fun onBackPressed() {
        // setResult has to come before super.onBackPressed, which finishes the activity; a result
        // set after finishing is not delivered to the caller.
        val result = Intent()
        result.putExtra("entered_channel_id", sessionChatViewModel.channelId)
        setResult(RESULT_OK, result)
        super.onBackPressed()

        // Opened from the channels list: animate back towards it
        if (intent.getStringExtra("chat_source") == ChatSource.Channels.toString()) {
            // Called straight after the finish triggered by super.onBackPressed, so it replaces
            // the exit animation; any other chat_source, or none, keeps the default transition.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        }
    }
}
