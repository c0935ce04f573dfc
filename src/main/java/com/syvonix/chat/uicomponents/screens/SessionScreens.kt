/*
 * Compose screens for a session's channels, a channel's chat and a message's reply thread, each
 * drawing view model state and passing user actions back to it. The chat and thread screens share
 * a message list that shows a skeleton until loaded, a binding from message to view, and a draft
 * input. Navigation goes through the given activity: a channel opens its chat for a result, and a
 * message's comments open its thread.
 */
package com.syvonix.chat.uicomponents.screens

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syvonix.chat.R
import com.syvonix.chat.activities.*
import com.syvonix.chat.uicomponents.views.chat.*
import com.syvonix.chat.uicomponents.views.chat.messages.failed.FailedToDeliverSessionChatMessage
import com.syvonix.chat.uicomponents.views.chat.messages.failed.FailedToDeliverSessionThreadMessage
import com.syvonix.chat.uicomponents.views.skeletons.*
import com.syvonix.chat.viewmodel.session.*
import com.syvonix.common_resources.colors.enabledSendingButton
import com.syvonix.common_resources.colors.grey800

/** The session's channels; tapping one opens its chat, which reports back the channel entered. */
@Composable
fun SessionChannelsScreen(sessionChannelsViewModel: SessionChannelsViewModel, activity: ActivityWithResultLauncher) {
    val context = LocalContext.current
    val channels = sessionChannelsViewModel.channels
    // Null means not loaded yet, so the skeleton shows and the list is skipped; an empty list
    // instead draws an empty column.
    if (channels == null) {
        ChannelSkeletonAnimation()
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Keyed by channel id so rows keep their identity when a channel is dropped from the list.
        items(channels, key = { it.id }) { channel ->
            Column(
                Modifier.fillMaxWidth().clickable {
                    // Started through the activity's result launcher so the chat can report back;
                    // chat_source carries the enum name, here "Channels".
                    activity.resultLauncher.launch(
                        Intent(context, SessionChatActivity::class.java)
                            .putExtra("channel_id", channel.id)
                            .putExtra("chat_source", ChatSource.Channels.toString()),
                    )
                }.padding(16.dp),
            ) {
                Text(channel.name, fontWeight = FontWeight.Bold)
                Text(channel.description, color = grey800)
            }
        }
    }
}

/** Back goes through the activity, so its result and transition apply. */
@Composable
fun SessionChatScreen(sessionChatViewModel: SessionChatViewModel, activity: ComponentActivity) {
    val viewModel = sessionChatViewModel
    Column(Modifier.fillMaxSize()) {
        ChatToolBar(
            threadId = null,
            onClick = null,
            title = viewModel.channel?.name.orEmpty(),
            photoUrl = "",
            jobInfo = viewModel.channel?.description.orEmpty(),
            currentTab = 0,
            sendButtonTint = enabledSendingButton,
            displayBack = true,
            isChatEnabled = true,
            showNavigationBar = false,
            onBackClick = { activity.onBackPressed() },
        )
        // weight(1f) gives the list all height left after the toolbar, keeping the input at the
        // bottom. The header is only drawn once messages are loaded, so the welcome bubble shows
        // for an empty channel, not while loading.
        SessionMessages(viewModel, SessionChatMessageSkeletonAnimation, Modifier.weight(1f), header = {
            if (viewModel.messages.isNullOrEmpty()) {
                WelcomeChatBubbleView(
                    welcomeMessage = stringResource(R.string.welcome_chat_hi_message),
                    content = stringResource(R.string.welcome_session_chat),
                )
            }
        }) { message ->
            if (message.failed) {
                // A tap on the warning mark resends the message; a long press or a tap on the item
                // does nothing here.
                FailedToDeliverSessionChatMessage(message, false, enabledSendingButton, viewModel::resend, {}, {})
            } else {
                // Comments opens the thread with a plain start, so no result is expected back.
                SessionMessage(viewModel, message) { messageId ->
                    activity.startActivity(
                        Intent(activity, ChatThreadActivity::class.java)
                            .putExtra("channel_id", viewModel.channelId)
                            .putExtra("message_id", messageId),
                    )
                }
            }
        }
        MessageInput(viewModel)
    }
}

/**
 * Back calls finish directly instead of going through onBackPressed as the chat screen does.
 */
@Composable
fun ChatThreadScreen(sessionChatThreadViewModel: SessionChatThreadViewModel, activity: ComponentActivity) {
    val viewModel = sessionChatThreadViewModel
    Column(Modifier.fillMaxSize()) {
        ChatThreadToolBar(
            onClick = null,
            title = "Thread",
            description = viewModel.channel?.name.orEmpty(),
            isChatEnabled = true,
            sendButtonTint = enabledSendingButton,
            onBackClick = { activity.finish() },
        )
        // The header shows the parent above its replies and stays empty while the parent is null;
        // replies have a parent id, so their views show no Comments button.
        SessionMessages(viewModel, SessionChatThreadSkeletonAnimation, Modifier.weight(1f), header = {
            viewModel.parent?.let { SessionMessage(viewModel, it) }
        }) { reply ->
            if (reply.failed) {
                FailedToDeliverSessionThreadMessage(reply, false, enabledSendingButton, viewModel::resend, {}, {})
            } else {
                SessionMessage(viewModel, reply)
            }
        }
        MessageInput(viewModel)
    }
}

/**
 * The Box carries the caller's modifier so the weight applies whether the skeleton or the list is
 * shown; the header is the first item, before the messages keyed by id.
 */
@Composable
private fun SessionMessages(
    viewModel: SessionMessagesViewModel,
    skeleton: @Composable () -> Unit,
    modifier: Modifier,
    header: @Composable () -> Unit,
    message: @Composable (SessionMessageUiState) -> Unit,
) {
    val messages = viewModel.messages
    Box(modifier) {
        if (messages == null) {
            skeleton()
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                item { header() }
                items(messages, key = { it.id }) { message(it) }
            }
        }
    }
}

/**
 * Binds the view model to SessionMessageView with fixed settings: actions shown, no role, upvotes
 * never blocked, no answer removal, no name action; delete drops the parent id the view passes.
 */
@Composable
private fun SessionMessage(viewModel: SessionMessagesViewModel, message: SessionMessageUiState, onCommentsClick: (String) -> Unit = {}) =
    SessionMessageView(
        message = message,
        isPreviewUser = false,
        iconTint = enabledSendingButton,
        role = null,
        isAboutToEndSession = false,
        isSelfUserAnswer = false,
        onRemoveAnswer = {},
        onUpvote = viewModel::toggleUpvote,
        onDelete = { messageId, _ -> viewModel.delete(messageId) },
        onFullNameClick = { _, _, _ -> },
        onCommentsClick = onCommentsClick,
    )

/**
 * draft mirrors the field so Send is enabled only for non-blank text, e.g. "  " keeps it off; send
 * reads draft before the field clears it.
 */
@Composable
private fun MessageInput(viewModel: SessionMessagesViewModel) {
    var draft by remember { mutableStateOf("") }
    ChatTextField(
        onSendMessage = { viewModel.send(draft) },
        isChatEnabled = true,
        sendButtonTint = enabledSendingButton,
        sendButtonEnabled = draft.isNotBlank(),
        input = { draft = it },
    )
}
