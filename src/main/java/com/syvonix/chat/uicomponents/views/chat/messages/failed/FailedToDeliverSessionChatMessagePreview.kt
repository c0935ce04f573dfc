/*
 * Draws FailedToDeliverSessionChatMessage with the shared mock session message state, unselected,
 * a green accent and empty handlers.
 */
package com.syvonix.chat.uicomponents.views.chat.messages.failed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.syvonix.chat.uicomponents.views.chat.mockSessionMessageUiState

@Composable
internal fun FailedToDeliverSessionChatMessagePreview() {
    FailedToDeliverSessionChatMessage(
        uiState = mockSessionMessageUiState,
        selected = false,
        accentColor = Color.Green,
        onEmojiClicked = null,
        onEmojiLongClicked = {},
        onView = {}
    )
}
