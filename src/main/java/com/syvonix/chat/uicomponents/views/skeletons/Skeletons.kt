/*
 * Loading placeholders shaped like the lists they stand in for. SkeletonColorAnimation supplies
 * one pulsing grey, and each skeleton passes it to every bar and disc so they all pulse together;
 * the shapes differ only in row count, photo size, line count and indent.
 */
package com.syvonix.chat.uicomponents.views.skeletons

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syvonix.common_resources.colors.grey200
import com.syvonix.common_resources.colors.grey500

/** Hands its content a grey that pulses between light and darker for as long as it shows. */
@Composable
internal fun SkeletonColorAnimation(content: @Composable (Color) -> Unit) {
    // Light to dark over 800 ms, then back again, so one full pulse takes 1600 ms and repeats for
    // as long as the composable stays.
    val color by rememberInfiniteTransition(label = "skeleton").animateColor(
        initialValue = grey200,
        targetValue = grey500,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "skeletonColor",
    )
    content(color)
}

/** One placeholder row: an optional round photo and bars for the lines of text. */
@Composable
private fun SkeletonRow(color: Color, photo: Dp, lines: Int, indent: Dp = 0.dp) {
    Row(Modifier.fillMaxWidth().padding(start = 12.dp + indent, top = 8.dp, end = 12.dp, bottom = 8.dp)) {
        // A photo size of 0.dp leaves the circle out, as the channel skeleton does.
        if (photo > 0.dp) Box(Modifier.size(photo).background(color, CircleShape))
        Column(Modifier.padding(start = 8.dp)) {
            // The first bar is 40% wide and the rest 80%, e.g. three lines give 0.4, 0.8, 0.8.
            repeat(lines) { line ->
                Box(
                    Modifier.padding(vertical = 3.dp).fillMaxWidth(if (line == 0) 0.4f else 0.8f).height(12.dp)
                        .background(color, RoundedCornerShape(4.dp)),
                )
            }
        }
    }
}

@Composable
internal fun AttendeeSkeleton(color: Color) = Column { repeat(5) { SkeletonRow(color, photo = 40.dp, lines = 2) } }

@Composable
internal fun ChannelSkeleton(color: Color) = Column { repeat(5) { SkeletonRow(color, photo = 0.dp, lines = 2) } }

@Composable
internal fun SessionChatMessageSkeleton(color: Color) = Column { repeat(4) { SkeletonRow(color, photo = 40.dp, lines = 3) } }

@Composable
internal fun SessionChatReplyMessageSkeleton(color: Color) = SkeletonRow(color, photo = 32.dp, lines = 2, indent = 24.dp)

/**
 * One full-size parent row followed by three smaller, indented reply rows.
 */
@Composable
internal fun SessionChatThreadSkeleton(color: Color) = Column {
    SkeletonRow(color, photo = 40.dp, lines = 3)
    repeat(3) { SessionChatReplyMessageSkeleton(color) }
}
