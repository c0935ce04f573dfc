package com.syvonix.chat.activities

/** Which screen a chat was opened from, passed as the chat_source extra. */
enum class ChatSource { Channels }
