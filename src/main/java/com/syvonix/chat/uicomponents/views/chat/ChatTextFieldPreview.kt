/*
 * Preview lambda that shows ChatTextField with chat enabled, the send button disabled, and input
 * and send callbacks that do nothing.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable
import com.syvonix.common_resources.colors.enabledSendingButton

internal val ChatTextFieldPreview: @Composable () -> Unit = {
    ChatTextField(
        onSendMessage = {},
        isChatEnabled = true,
        sendButtonTint = enabledSendingButton,
        sendButtonEnabled = false,
        input = {},
    )
}
