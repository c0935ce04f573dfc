/*
 * Colour constants shared by the chat screens, bubbles, skeletons and failure marks.
 */
package com.syvonix.common_resources.colors

import androidx.compose.ui.graphics.Color

val enabledSendingButton = Color(0xFF1E6FD9)
val grey800 = Color(0xFF424242)
val grey500 = Color(0xFF9E9E9E)
val grey200 = Color(0xFFEEEEEE)
val selfBubble = Color(0xFFDCEBFF)
val failedRed = Color(0xFFC62828)
