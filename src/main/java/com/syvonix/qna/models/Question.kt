package com.syvonix.qna.models

/**
 * A question as the server sends it; any field may be missing.
 */
internal data class Question(
    val id: String? = null,
    val accountId: Long? = null,
    val eventId: Long? = null,
    val qnaId: String? = null,
    val text: String? = null,
    val status: String? = null,
    val askedBy: Long? = null,
    val askedByType: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val title: String? = null,
    val company: String? = null,
    val photoURL: String? = null,
    val anonymous: Boolean? = null,
    val answerLive: Boolean? = null,
    val answered: Boolean? = null,
    val answerText: String? = null,
    val answeredAt: String? = null,
    val created: String? = null,
    val voteCount: String? = null,
    val isVotedByMe: Boolean? = null,
)
