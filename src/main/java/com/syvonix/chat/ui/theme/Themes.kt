/*
 * Two Material light themes that both use the send-button colour as primary and differ only in
 * background: plain white for the session chat and light grey for the channel list.
 */
package com.syvonix.chat.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.syvonix.common_resources.colors.enabledSendingButton
import com.syvonix.common_resources.colors.grey200

@Composable
fun SessionChatTheme(content: @Composable () -> Unit) =
    MaterialTheme(colors = lightColors(primary = enabledSendingButton, background = Color.White), content = content)

@Composable
fun ChannelsTheme(content: @Composable () -> Unit) =
    MaterialTheme(colors = lightColors(primary = enabledSendingButton, background = grey200), content = content)
