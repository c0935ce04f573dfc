/*
 * Preview lambda that renders WelcomeChatBubbleView with greeting and private-chat text read from
 * string resources during composition, so it needs the Android resource context.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvonix.chat.R

internal val PrivateWelcomeChatBubblePreview: @Composable () -> Unit = {
    WelcomeChatBubbleView(
        welcomeMessage = stringResource(id = R.string.welcome_chat_hi_message),
        content = stringResource(id = R.string.welcome_private_chat),
    )
}
