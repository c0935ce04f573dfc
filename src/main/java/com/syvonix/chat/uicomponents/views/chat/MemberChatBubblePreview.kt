/*
 * Preview lambda that renders ChatBubble from mockMemberMessageUiState on the theme background
 * color, which the modifier reads from MaterialTheme during composition.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val MemberChatBubblePreview: @Composable () -> Unit = {
    ChatBubble(
        modifier = Modifier.background(MaterialTheme.colors.background),
        chatMessageUiState = mockMemberMessageUiState,
    )
}
