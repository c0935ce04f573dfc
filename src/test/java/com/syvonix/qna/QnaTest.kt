/*
 * Checks that QuestionUiModelMapper turns server questions into display strings, and that
 * QnaSessionDetailsUiModel comes back equal from a Parcel. Each timestamp is the current moment
 * minus some minutes, written in the mapper's own server pattern, so the expected relative times
 * hold whenever the test runs.
 */
package com.syvonix.qna

import android.os.Parcel
import com.syvonix.qna.mappers.QuestionUiModelMapper
import com.syvonix.qna.models.Question
import com.syvonix.qna.models.uimodels.QnaSessionDetailsUiModel
import com.syvonix.qna.usecases.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.*

@RunWith(RobolectricTestRunner::class)
class QnaTest {
    private val mapper = QuestionUiModelMapper()
    // Fixed to UTC and English so the written timestamp does not depend on the machine's zone or
    // locale.
    private val serverFormat = SimpleDateFormat(QuestionUiModelMapper.SERVER_DATE_FORMAT, Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    // The Long literal keeps the millisecond product out of Int arithmetic; minutesAgo(60) formats
    // the moment one hour before now.
    private fun minutesAgo(minutes: Int) = serverFormat.format(Date(System.currentTimeMillis() - minutes * 60_000L))

    @Test
    fun mapsAFullQuestionAndFallsBackOnAnEmptyOne() {
        val question = Question(
            id = "q1", accountId = 1, eventId = 2, firstName = "Jane", lastName = "Doe", title = "CTO",
            company = "Acme", anonymous = false, created = minutesAgo(60), voteCount = "12",
        )
        val full = mapper.mapQuestionToQuestionUiModel(question, QuestionType.ALL)
        assertEquals(listOf("q1", "Jane Doe", "CTO @ Acme", "1 h ago", "12"), listOf(full.id, full.fullName, full.titleAndCompany, full.created, full.voteCount))
        assertEquals(false, full.anonymous)
        val empty = mapper.mapQuestionToQuestionUiModel(Question(), QuestionType.MY_QUESTIONS)
        // An empty Question is expected to give empty strings, vote count "0", account 0 and
        // anonymous true.
        assertEquals(listOf("", "", "", "", "0", 0L, true, false), with(empty) { listOf(id, fullName, titleAndCompany, created, voteCount, accountId, anonymous, answered) })
    }

    @Test
    fun readsVoteCountsAndTimes() {
        fun map(voteCount: String? = null, created: String? = null) =
            mapper.mapQuestionToQuestionUiModel(Question(voteCount = voteCount, created = created), QuestionType.ALL)
        // Counts of 1000 and up are shown in thousands with K, so a million reads "1000K"; text
        // that is not a number passes through unchanged.
        assertEquals(listOf("0", "999", "1K", "1000K", "many"), listOf(null, "999", "1000", "1000000", "many").map { map(it).voteCount })
        // A string that does not fit the server pattern, such as "yesterday", gives an empty time.
        assertEquals(listOf("just now", "5 min ago", "2 d ago", ""), listOf(minutesAgo(0), minutesAgo(5), minutesAgo(2 * 24 * 60), "yesterday").map { map(created = it).created })
    }

    @Test
    fun sessionDetailsComeBackFromAParcel() {
        val details = QnaSessionDetailsUiModel("s1", 1, 2, 3, true, "Mod", false, true)
        val parcel = Parcel.obtain()
        details.writeToParcel(parcel, 0)
        // Rewinds to the start; without it the read would begin after the written data.
        parcel.setDataPosition(0)
        assertEquals(details, QnaSessionDetailsUiModel.CREATOR.createFromParcel(parcel))
    }
}
