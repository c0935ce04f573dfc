/*
 * Preview lambda that renders SendingButton in its enabled state with the enabled tint and a send
 * callback that does nothing.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable
import com.syvonix.common_resources.colors.enabledSendingButton

internal val EnabledSendingButtonPreview: @Composable () -> Unit = {
    SendingButton(
        isEnabled = true,
        sendButtonTint = enabledSendingButton,
        onSendMessage = {},
    )
}
