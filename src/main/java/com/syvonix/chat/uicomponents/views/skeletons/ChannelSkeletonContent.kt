/*
 * Wraps ChannelSkeleton as a composable lambda that forwards its single Color argument unchanged.
 */
package com.syvonix.chat.uicomponents.views.skeletons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ChannelSkeletonContent: @Composable (Color) -> Unit = { color ->
    ChannelSkeleton(color)
}
