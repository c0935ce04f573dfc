/*
 * Preview lambda that renders ChatThreadToolBar with a sample title and description, chat enabled,
 * a null toolbar click handler and a back action that does nothing.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable
import com.syvonix.common_resources.colors.enabledSendingButton

internal val ChatThreadToolBarPreview: @Composable () -> Unit = {
    ChatThreadToolBar(
        onClick = null,
        title = "Thread",
        description = "Join a conversation",
        isChatEnabled = true,
        sendButtonTint = enabledSendingButton,
        onBackClick = {},
    )
}
