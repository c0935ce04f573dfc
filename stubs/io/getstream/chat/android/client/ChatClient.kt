// Stand-in for the hosted chat service and its SDK (not served here): keeps channels, messages and
// replies in memory, starting empty. While offline, sending fails.
package io.getstream.chat.android.client

import java.io.IOException
import java.util.Date
import java.util.UUID

data class User(val id: String, val name: String, val photoUrl: String = "")

data class Channel(val id: String, val sessionId: String, val name: String, val description: String = "")

data class Message(
    val id: String,
    val channelId: String,
    val parentId: String?,
    val text: String,
    val user: User,
    val createdAt: Date,
    val upvotes: Set<String> = emptySet(),
)

class ChatClient {
    var currentUser = User("me", "Me")
    var online = true
    val openChannelReports = mutableListOf<String>()
    private val channels = linkedMapOf<String, Channel>()
    private val messages = linkedMapOf<String, Message>()

    fun addChannel(channel: Channel) {
        channels[channel.id] = channel
    }

    fun getChannel(channelId: String): Channel? = channels[channelId]

    fun queryChannels(sessionId: String): List<Channel> = channels.values.filter { it.sessionId == sessionId }

    /** The channel's messages, or with a parent id that message's replies, oldest first. */
    fun queryMessages(channelId: String, parentId: String? = null): List<Message> =
        messages.values.filter { it.channelId == channelId && it.parentId == parentId }

    fun getMessage(messageId: String): Message? = messages[messageId]

    fun sendMessage(channelId: String, text: String, parentId: String? = null, user: User = currentUser): Message {
        if (!online) throw IOException("Chat service unreachable")
        val message = Message(UUID.randomUUID().toString(), channelId, parentId, text, user, Date())
        messages[message.id] = message
        return message
    }

    /** Adds the current user's upvote, or takes it back when it is there. */
    fun toggleUpvote(messageId: String) {
        val message = messages[messageId] ?: return
        val upvotes = if (currentUser.id in message.upvotes) message.upvotes - currentUser.id else message.upvotes + currentUser.id
        messages[messageId] = message.copy(upvotes = upvotes)
    }

    fun deleteMessage(messageId: String) {
        messages.values.removeAll { it.id == messageId || it.parentId == messageId }
    }

    fun reportOpenChannel(channelId: String) {
        openChannelReports += channelId
    }
}
