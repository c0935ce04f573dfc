/*
 * Views for messages that could not be delivered, each marked with the same warning text in red.
 * The private chat bubble sits at the end with a Retry button; the session message shows the
 * author and greyed text and routes taps on the whole item and on the mark to separate callbacks.
 * The thread form is the session form with a 24dp indent.
 */
package com.syvonix.chat.uicomponents.views.chat.messages.failed

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syvonix.chat.uicomponents.views.chat.*
import com.syvonix.common_resources.colors.failedRed
import com.syvonix.common_resources.colors.grey500

/**
 * One label for all failed views; the tests find failed items by this text.
 */
private const val NOT_DELIVERED = "⚠ Not delivered"

@Composable
internal fun FailedToDeliverChatBubble(modifier: Modifier = Modifier, message: ChatMessageUiState, onRetrySending: () -> Unit) {
    // Aligned to the end, as the user's own messages are.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
        ChatBubble(chatMessageUiState = message)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(NOT_DELIVERED, color = failedRed)
            TextButton(onClick = onRetrySending) { Text("Retry") }
        }
    }
}

/**
 * The undelivered message greyed out under a warning mark; the mark takes the emoji clicks, which
 * are off when onEmojiClicked is null. A selected message is shaded in the accent colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FailedToDeliverSessionChatMessage(
    uiState: SessionMessageUiState,
    selected: Boolean,
    accentColor: Color,
    onEmojiClicked: ((SessionMessageUiState) -> Unit)?,
    onEmojiLongClicked: (SessionMessageUiState) -> Unit,
    onView: (SessionMessageUiState) -> Unit,
    indent: Dp = 0.dp,
) {
    // Selection shades the item with the accent at 15% alpha, and a tap anywhere on it calls
    // onView. Start padding adds the indent, e.g. 12dp + 24dp = 36dp for a reply.
    Column(
        Modifier.fillMaxWidth().background(if (selected) accentColor.copy(alpha = 0.15f) else Color.Transparent)
            .clickable { onView(uiState) }.padding(start = 12.dp + indent, top = 8.dp, end = 12.dp, bottom = 8.dp),
    ) {
        Text(uiState.fullName, fontWeight = FontWeight.Bold)
        Text(uiState.text, color = grey500)
        // With onEmojiClicked null, enabled is false, which turns off the long press as well.
        Text(
            NOT_DELIVERED,
            Modifier.combinedClickable(
                enabled = onEmojiClicked != null,
                onLongClick = { onEmojiLongClicked(uiState) },
            ) { onEmojiClicked?.invoke(uiState) },
            color = failedRed,
        )
    }
}

/** The failed chat message, indented as a reply. */
@Composable
internal fun FailedToDeliverSessionThreadMessage(
    uiState: SessionMessageUiState,
    selected: Boolean,
    accentColor: Color,
    onEmojiClicked: ((SessionMessageUiState) -> Unit)?,
    onEmojiLongClicked: (SessionMessageUiState) -> Unit,
    onView: (SessionMessageUiState) -> Unit,
) = FailedToDeliverSessionChatMessage(uiState, selected, accentColor, onEmojiClicked, onEmojiLongClicked, onView, indent = 24.dp)
