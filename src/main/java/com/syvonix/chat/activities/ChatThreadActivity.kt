/*
 * Shows the chat thread screen full-size inside SessionChatTheme with the action bar hidden. The
 * screen gets a SessionChatThreadViewModel scoped to this activity through viewModels(), so the
 * same instance is kept across configuration changes.
 */
package com.syvonix.chat.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.syvonix.chat.ui.theme.SessionChatTheme
import com.syvonix.chat.uicomponents.screens.ChatThreadScreen
import com.syvonix.chat.viewmodel.session.SessionChatThreadViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ChatThreadActivity : Hilt_ChatThreadActivity() {
    /**
     * Created lazily on first access, which here happens during the first composition inside
     * setContent.
     */
    private val sessionChatThreadViewModel: SessionChatThreadViewModel by viewModels()

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no action bar in the theme, supportActionBar is null and this step does nothing.
        supportActionBar?.hide()
        setContent {
            SessionChatTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    ChatThreadScreen(sessionChatThreadViewModel = sessionChatThreadViewModel, this)
                }
            }
        }
    }
}
