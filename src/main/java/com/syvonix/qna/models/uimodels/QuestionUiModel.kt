/*
 * The fields of the server form Question with none left nullable, plus fullName, titleAndCompany
 * and the QuestionType of the list it is shown in.
 */
package com.syvonix.qna.models.uimodels

import com.syvonix.qna.usecases.QuestionType

internal data class QuestionUiModel(
    val id: String,
    val accountId: Long,
    val eventId: Long,
    val qnaId: String,
    val text: String,
    val status: String,
    val askedBy: Long,
    val askedByType: String,
    val firstName: String,
    val lastName: String,
    val title: String,
    val company: String,
    val photoURL: String,
    val anonymous: Boolean,
    val answerLive: Boolean,
    val answered: Boolean,
    val answerText: String,
    val answeredAt: String,
    val created: String,
    val voteCount: String,
    val isVotedByMe: Boolean,
    val fullName: String,
    val titleAndCompany: String,
    val questionType: QuestionType,
)
