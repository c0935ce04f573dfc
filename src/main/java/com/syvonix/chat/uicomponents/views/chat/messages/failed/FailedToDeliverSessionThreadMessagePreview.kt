/*
 * Draws FailedToDeliverSessionThreadMessage with the same mock session state, unselected flag,
 * green accent and empty handlers as the chat-message variant.
 */
package com.syvonix.chat.uicomponents.views.chat.messages.failed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.syvonix.chat.uicomponents.views.chat.mockSessionMessageUiState

@Composable
internal fun FailedToDeliverSessionThreadMessagePreview() {
    FailedToDeliverSessionThreadMessage(
        uiState = mockSessionMessageUiState,
        selected = false,
        accentColor = Color.Green,
        onEmojiClicked = null,
        onEmojiLongClicked = {},
        onView = {}
    )
}
