package com.syvonix.chat.uicomponents.views.chat

/** A private chat message as a bubble shows it. */
data class ChatMessageUiState(val id: String, val text: String, val senderName: String, val time: String, val isSelf: Boolean)

/** A session chat message or thread reply; failed is set when it could not be delivered. */
data class SessionMessageUiState(
    val id: String,
    val parentId: String?,
    val userId: String,
    val fullName: String,
    val photoUrl: String,
    val text: String,
    val time: String,
    val upvotes: Int,
    val isUpvotedByMe: Boolean,
    val commentsCount: Int,
    val isOwn: Boolean,
    val failed: Boolean = false,
)

/**
 * isSelf decides the bubble's side and colour in the previews.
 */
internal val mockSelfMessageUiState = ChatMessageUiState("1", "See you at the keynote!", "Jane Doe", "10:30", isSelf = true)

internal val mockMemberMessageUiState = ChatMessageUiState("2", "Saving you a seat.", "John Roe", "10:31", isSelf = false)

/**
 * A null parentId makes this a top-level message, so its previews show the Comments button.
 */
internal val mockSessionMessageUiState = SessionMessageUiState(
    "3", null, "u1", "Jane Doe", "photo url", "Will the slides be shared?", "10:32",
    upvotes = 4, isUpvotedByMe = false, commentsCount = 2, isOwn = false,
)
