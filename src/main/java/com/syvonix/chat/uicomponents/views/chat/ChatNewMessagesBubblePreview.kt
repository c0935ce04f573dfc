/*
 * Preview lambda that renders ChatNewMessagesBubble with an empty click handler.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable

internal val ChatNewMessagesBubblePreview: @Composable () -> Unit = {
    ChatNewMessagesBubble(
        onClick = {},
    )
}
