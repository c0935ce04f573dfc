/*
 * Draws FailedToDeliverChatBubble with the shared mock self-message state and a retry handler that
 * does nothing.
 */
package com.syvonix.chat.uicomponents.views.chat.messages.failed

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syvonix.chat.uicomponents.views.chat.mockSelfMessageUiState

@Composable
internal fun FailedToDeliverChatBubblePreview() {
    FailedToDeliverChatBubble(
        modifier = Modifier.background(MaterialTheme.colors.background),
        message = mockSelfMessageUiState,
        onRetrySending = { },
    )
}
