/*
 * Stateless Compose pieces that the chat screens assemble: each takes its text, colours and flags
 * as parameters and hands any taps out through callbacks, while the text field alone keeps the
 * typed text. Smaller pieces such as the round avatar and the send button are reused inside the
 * rows, toolbars and message views.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.syvonix.common_resources.colors.*

/** A round photo; a grey disc stands in while it loads or when there is none. */
@Composable
internal fun Avatar(photoUrl: String) {
    // One painter serves loading, a failed load and a null model, so the disc looks the same in
    // each case.
    val placeholder = ColorPainter(grey500)
    AsyncImage(
        model = photoUrl,
        contentDescription = null,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        modifier = Modifier.size(40.dp).clip(CircleShape),
    )
}

/**
 * An attendee row: a star follows a master's name, the role and a Speaker line use the tint, and
 * the Chat button is the only action.
 */
@Composable
internal fun AttendeeChatView(
    photoUrl: String,
    fullName: String,
    description: String,
    isMaster: Boolean,
    isSpeaker: Boolean = false,
    iconTint: Color = grey800,
    role: String? = null,
    onChatClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Avatar(photoUrl)
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(if (isMaster) "$fullName ★" else fullName, fontWeight = FontWeight.Bold)
            Text(description, color = grey800)
            role?.let { Text(it, color = iconTint) }
            if (isSpeaker) Text("Speaker", color = iconTint)
        }
        TextButton(onClick = onChatClick) { Text("Chat", color = iconTint) }
    }
}

@Composable
internal fun ChatBubble(modifier: Modifier = Modifier, chatMessageUiState: ChatMessageUiState) {
    // Own messages align to the end with the self colour, others to the start on light grey;
    // background comes before padding so the text sits inside the coloured shape with 10dp around
    // it.
    val isSelf = chatMessageUiState.isSelf
    Column(modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = if (isSelf) Alignment.End else Alignment.Start) {
        Text(chatMessageUiState.senderName, fontWeight = FontWeight.Bold)
        Text(
            chatMessageUiState.text,
            Modifier.background(if (isSelf) selfBubble else grey200, RoundedCornerShape(12.dp)).padding(10.dp),
        )
        Text(chatMessageUiState.time, color = grey500, fontSize = 12.sp)
    }
}

/**
 * A pill reading New messages; clickable comes before padding so the whole padded pill takes the
 * tap.
 */
@Composable
internal fun ChatNewMessagesBubble(onClick: () -> Unit) {
    Text(
        "New messages",
        Modifier.background(enabledSendingButton, RoundedCornerShape(16.dp)).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White,
    )
}

/**
 * A disabled button draws its label in grey, whatever the tint.
 */
@Composable
internal fun SendingButton(isEnabled: Boolean, sendButtonTint: Color, onSendMessage: () -> Unit) {
    TextButton(onClick = onSendMessage, enabled = isEnabled) {
        Text("Send", color = if (isEnabled) sendButtonTint else grey500)
    }
}

/** Keeps what is typed, hands each change to input, and clears once the message is sent. */
@Composable
internal fun ChatTextField(
    onSendMessage: () -> Unit,
    isChatEnabled: Boolean,
    sendButtonTint: Color,
    sendButtonEnabled: Boolean,
    input: (String) -> Unit,
) {
    // Kept here so the field can be cleared after sending, whatever the caller does with input.
    var text by remember { mutableStateOf("") }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextField(
            value = text,
            onValueChange = { text = it; input(it) },
            modifier = Modifier.weight(1f),
            enabled = isChatEnabled,
            placeholder = { Text("Write a message") },
        )
        // Enabled only when the chat is open and the caller allows it. onSendMessage runs before
        // the text is cleared and input gets "", so a caller reading its own copy still sees the
        // text, e.g. "hi" is sent and then both copies reset.
        SendingButton(isEnabled = isChatEnabled && sendButtonEnabled, sendButtonTint = sendButtonTint) {
            onSendMessage()
            text = ""
            input("")
        }
    }
}

/** currentTab and showNavigationBar are for the host's tab bar, which is not part of this app. */
@Composable
internal fun ChatToolBar(
    threadId: String?,
    onClick: (() -> Unit)?,
    title: String,
    photoUrl: String,
    jobInfo: String,
    currentTab: Int,
    sendButtonTint: Color,
    displayBack: Boolean,
    isChatEnabled: Boolean,
    showNavigationBar: Boolean,
    onBackClick: () -> Unit = {},
) {
    // The row is tappable only when onClick is given; a thread id adds a Thread label in the tint
    // and a closed chat adds a notice.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (displayBack) IconButton(onClick = onBackClick) { ChatToolBarBackIcon() }
        Avatar(photoUrl)
        Column(Modifier.padding(start = 8.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(jobInfo, color = grey800)
            if (threadId != null) Text("Thread", color = sendButtonTint)
            if (!isChatEnabled) Text("Chat is closed", color = grey500)
        }
    }
}

/**
 * Like ChatToolBar without the avatar: back is always shown and the title is drawn in the tint.
 */
@Composable
internal fun ChatThreadToolBar(
    onClick: (() -> Unit)?,
    title: String,
    description: String,
    isChatEnabled: Boolean,
    sendButtonTint: Color,
    onBackClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) { ChatThreadToolBarBackIcon() }
        Column {
            Text(title, fontWeight = FontWeight.Bold, color = sendButtonTint)
            Text(description, color = grey800)
            if (!isChatEnabled) Text("Chat is closed", color = grey500)
        }
    }
}

/**
 * A session message with its author, role and time; a preview user sees no actions, and upvotes
 * stop once the session is about to end.
 */
@Composable
internal fun SessionMessageView(
    message: SessionMessageUiState,
    isPreviewUser: Boolean,
    iconTint: Color,
    role: String?,
    isAboutToEndSession: Boolean,
    isSelfUserAnswer: Boolean,
    onRemoveAnswer: () -> Unit,
    onUpvote: (String) -> Unit,
    onDelete: (String, String?) -> Unit,
    onFullNameClick: (String, String, String) -> Unit,
    onCommentsClick: (String) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(12.dp)) {
        Avatar(message.photoUrl)
        Column(Modifier.padding(start = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the name passes the author's id, name and photo URL.
                Text(
                    message.fullName,
                    Modifier.clickable { onFullNameClick(message.userId, message.fullName, message.photoUrl) },
                    fontWeight = FontWeight.Bold,
                )
                role?.let { Text(" $it", color = iconTint) }
                Text("  ${message.time}", color = grey500, fontSize = 12.sp)
            }
            Text(message.text)
            if (!isPreviewUser) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The count is drawn in the tint when the current user has upvoted, e.g. "▲ 4"
                    // in the tint, otherwise in dark grey.
                    TextButton(onClick = { onUpvote(message.id) }, enabled = !isAboutToEndSession) {
                        Text("▲ ${message.upvotes}", color = if (message.isUpvotedByMe) iconTint else grey800)
                    }
                    // Only top-level messages offer Comments, so replies inside a thread show
                    // none.
                    if (message.parentId == null) {
                        TextButton(onClick = { onCommentsClick(message.id) }) { Text("Comments (${message.commentsCount})") }
                    }
                    // Delete appears only on the user's own messages and passes the parent id too,
                    // which is null for top-level ones.
                    if (message.isOwn) TextButton(onClick = { onDelete(message.id, message.parentId) }) { Text("Delete") }
                    if (isSelfUserAnswer) TextButton(onClick = onRemoveAnswer) { Text("Remove answer") }
                }
            }
        }
    }
}

@Composable
internal fun WelcomeChatBubbleView(welcomeMessage: String, content: String) {
    // The first padding is a margin outside the grey box; the second spaces the text inside it.
    Column(Modifier.fillMaxWidth().padding(16.dp).background(grey200, RoundedCornerShape(12.dp)).padding(16.dp)) {
        Text(welcomeMessage, fontWeight = FontWeight.Bold)
        Text(content)
    }
}
