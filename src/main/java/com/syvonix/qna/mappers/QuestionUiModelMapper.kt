/*
 * Turns a Question, whose fields may all be null, into a QuestionUiModel with none, using empty
 * strings, zero or fixed booleans as defaults. It also builds the display strings the model needs:
 * timestamps become relative times via DateHelper.getMarginTime, vote counts are shortened, and
 * name and title parts are joined. One parser, fixed to the server format and UTC, is kept for
 * every timestamp the mapper reads.
 */
package com.syvonix.qna.mappers

import android.content.Context
import com.syvonix.qna.QnaApp
import com.syvonix.qna.models.Question
import com.syvonix.qna.models.uimodels.QuestionUiModel
import com.syvonix.qna.usecases.QuestionType
import com.syvonix.qna.util.DateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

internal class QuestionUiModelMapper @Inject constructor() {

    companion object {
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        const val SERVER_TIME_ZONE = "UTC"
    }


    /**
     * Pinning the zone to UTC makes the parsed instant independent of the device zone, so the
     * later comparison with the current time is not shifted by the local offset.
     */
    private val parser = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone(SERVER_TIME_ZONE)
    }

    fun mapQuestionToQuestionUiModel(
        question: Question,
        type: QuestionType,
        context: Context = QnaApp.appContext
    ): QuestionUiModel {
        // A missing anonymous flag counts as anonymous. fullName is "Ann Lee" for Ann and Lee, but
        // empty when the first name is missing even if a last name exists. titleAndCompany is "Dev
        // @ Acme" only when both parts are set, otherwise just whichever part is present.
        return QuestionUiModel(
            id = question.id ?: "",
            accountId = question.accountId ?: 0,
            eventId = question.eventId ?: 0,
            qnaId = question.qnaId ?: "",
            text = question.text ?: "",
            status = question.status ?: "",
            askedBy = question.askedBy ?: 0,
            askedByType = question.askedByType ?: "",
            firstName = question.firstName ?: "",
            lastName = question.lastName ?: "",
            title = question.title ?: "",
            company = question.company ?: "",
            photoURL = question.photoURL ?: "",
            anonymous = question.anonymous ?: true,
            answerLive = question.answerLive ?: false,
            answered = question.answered ?: false,
            answerText = question.answerText ?: "",
            answeredAt =
                question.answeredAt?.let { if (it.isNotEmpty()) getFormattedTime(it, context) else "" } ?: "",
            created = question.created?.let { if (it.isNotEmpty()) getFormattedTime(it, context) else "" }
                ?: "",
            voteCount = getVoteCount(question.voteCount),
            isVotedByMe = question.isVotedByMe ?: false,
            fullName = "${question.firstName ?: ""}${if (question.firstName.isNullOrEmpty().not()) " " + (question.lastName ?: "") else ""}",
            titleAndCompany = "${question.title ?: ""}${if (!question.title.isNullOrEmpty() && !question.company.isNullOrEmpty()) " @ " else ""}${question.company ?: ""}",
            questionType = type
        )
    }

    /**
     * Measures the span from the parsed timestamp to the current moment. Any parse or formatting
     * error yields an empty string, so a bad timestamp shows as blank.
     */
    private fun getFormattedTime(created: String, context: Context): String {
        try {
            val startDate = Calendar.getInstance()
            startDate.time = parser.parse(created)
            val endDate = Calendar.getInstance()
            return DateHelper.getMarginTime(startDate, endDate, context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getVoteCount(voteCount: String?): String {
        return try {
            if (voteCount.isNullOrEmpty()) {
                "0"
            } else {
                val count = voteCount.toInt()
                // Integer division truncates, so 1500 shows as "1K" and 999 stays "999".
                if (count >= 1000) "${(count / 1000)}K" else voteCount
            }
        } catch (e: NumberFormatException) {
            // Non-numeric counts are shown as they are
            voteCount.orEmpty()
        }
    }
}
