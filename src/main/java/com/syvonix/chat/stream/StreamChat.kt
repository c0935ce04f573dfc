package com.syvonix.chat.stream

import io.getstream.chat.android.client.ChatClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one connection to the chat service, shared by every chat screen.
 */
@Singleton
class StreamChat @Inject constructor() {
    /**
     * Because the class is a singleton, every injection shares this one client.
     */
    val client = ChatClient()
}
