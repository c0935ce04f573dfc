/*
 * Preview lambda that renders SendingButton in its disabled state, still passing the enabled tint
 * and a send callback that does nothing.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable
import com.syvonix.common_resources.colors.enabledSendingButton

internal val DisabledSendingButtonPreview: @Composable () -> Unit = {
    SendingButton(
        isEnabled = false,
        sendButtonTint = enabledSendingButton,
        onSendMessage = {},
    )
}
