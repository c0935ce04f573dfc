/*
 * Wraps SessionChatThreadSkeleton as a composable lambda that forwards its single Color argument
 * unchanged, fitting SkeletonColorAnimation's parameter.
 */
package com.syvonix.chat.uicomponents.views.skeletons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val SessionChatThreadSkeletonContent: @Composable (Color) -> Unit = { color ->
    SessionChatThreadSkeleton(color)
}
