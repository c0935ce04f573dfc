/*
 * Session chat view models built on one base that loads a channel's messages, or a message's
 * replies, from the shared chat client into observable state. Every action calls the client and
 * then refresh, which reloads the whole list and appends the locally kept failed messages. The
 * thread form also reloads its parent message before each refresh.
 */
package com.syvonix.chat.viewmodel.session

import androidx.compose.runtime.*
import androidx.lifecycle.*
import com.syvonix.chat.stream.StreamChat
import com.syvonix.chat.uicomponents.views.chat.SessionMessageUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.*
import javax.inject.Inject

/**
 * The messages of one channel, or with a parent id the replies to that message, as the screen
 * shows them; messages that could not be sent stay at the end, marked failed, until sent again.
 */
abstract class SessionMessagesViewModel(
    streamChat: StreamChat,
    val channelId: String,
    protected val parentId: String?,
) : ViewModel() {
    protected val client = streamChat.client
    private val failedMessages = mutableListOf<SessionMessageUiState>()
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val channel = client.getChannel(channelId)

    /** Null until loaded, after the first frame. */
    var messages by mutableStateOf<List<SessionMessageUiState>?>(null)
        private set

    init {
        viewModelScope.launch(Dispatchers.Main) { refresh() }
    }

    protected open fun refresh() {
        // Failed messages exist only here, so they are appended after the server's list on every
        // refresh.
        messages = client.queryMessages(channelId, parentId).map { it.toUiState() } + failedMessages
    }

    /**
     * Inside this extension id and parentId are the message's own, not the view model's.
     * commentsCount asks the client for the message's replies, and time is HH:mm, e.g. 14:05.
     */
    protected fun Message.toUiState() = SessionMessageUiState(
        id, parentId, user.id, user.name, user.photoUrl, text, timeFormat.format(createdAt),
        upvotes = upvotes.size,
        isUpvotedByMe = client.currentUser.id in upvotes,
        commentsCount = client.queryMessages(channelId, id).size,
        isOwn = user.id == client.currentUser.id,
    )

    fun send(text: String) {
        try {
            client.sendMessage(channelId, text, parentId)
        } catch (e: IOException) {
            val unsent = Message(UUID.randomUUID().toString(), channelId, parentId, text, client.currentUser, Date())
            failedMessages += unsent.toUiState().copy(failed = true)
        }
        refresh()
    }

    fun resend(message: SessionMessageUiState) {
        // Removes the entry before sending; if the send fails again it returns as a new entry with
        // a new id.
        failedMessages.remove(message)
        send(message.text)
    }

    fun toggleUpvote(messageId: String) {
        client.toggleUpvote(messageId)
        refresh()
    }

    fun delete(messageId: String) {
        client.deleteMessage(messageId)
        refresh()
    }
}

@HiltViewModel
class SessionChatViewModel @Inject constructor(savedStateHandle: SavedStateHandle, streamChat: StreamChat) :
    SessionMessagesViewModel(streamChat, savedStateHandle["channel_id"] ?: "", parentId = null) {

    fun reportOpenChannelButtonClick() = client.reportOpenChannel(channelId)
}

@HiltViewModel
class SessionChatThreadViewModel @Inject constructor(savedStateHandle: SavedStateHandle, streamChat: StreamChat) :
    SessionMessagesViewModel(streamChat, savedStateHandle["channel_id"] ?: "", savedStateHandle["message_id"]) {

    var parent by mutableStateOf<SessionMessageUiState?>(null)
        private set

    /**
     * parent is set before the replies reload, so the header and the list change together.
     */
    override fun refresh() {
        parent = parentId?.let { client.getMessage(it) }?.toUiState()
        super.refresh()
    }
}
