/*
 * Wraps AttendeeSkeleton as a composable lambda that forwards its single Color argument unchanged.
 */
package com.syvonix.chat.uicomponents.views.skeletons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val AttendeeSkeletonContent: @Composable (Color) -> Unit = { color ->
    AttendeeSkeleton(color)
}
