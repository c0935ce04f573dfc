package com.syvonix.chat.uicomponents.views.chat.messages.failed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Renders the failed session chat message unselected with mock data; emoji clicks are disabled by
 * passing null.
 */
@Composable
internal fun FailedToDeliverSessionChatMessageLambda1() {
    FailedToDeliverSessionChatMessage(
        uiState = getMockSessionMessageUiState(),
        selected = false,
        accentColor = Color.Green,
        onEmojiClicked = null,
        onEmojiLongClicked = {},
        onView = {}
    )
}
