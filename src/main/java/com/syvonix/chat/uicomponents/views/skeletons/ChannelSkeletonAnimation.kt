/*
 * Passes ChannelSkeletonContent to SkeletonColorAnimation, giving callers a composable that takes
 * no arguments.
 */
package com.syvonix.chat.uicomponents.views.skeletons

import androidx.compose.runtime.Composable

internal val ChannelSkeletonAnimation: @Composable () -> Unit = {
    SkeletonColorAnimation(ChannelSkeletonContent)
}
