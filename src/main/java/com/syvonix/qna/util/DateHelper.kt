package com.syvonix.qna.util

import android.content.Context
import com.syvonix.qna.R
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal object DateHelper {

    /**
     * How long before end the start was, in the largest whole unit: just now, minutes, hours or days.
     */
    fun getMarginTime(start: Calendar, end: Calendar, context: Context): String {
        // Truncates toward zero. If end is before start the count is negative and reads as just
        // now.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(end.timeInMillis - start.timeInMillis)
        return when {
            minutes < 1 -> context.getString(R.string.qna_just_now)
            minutes < 60 -> context.getString(R.string.qna_minutes_ago, minutes)
            // Whole hours, rounded down: 119 minutes shows as 1 hour.
            minutes < 24 * 60 -> context.getString(R.string.qna_hours_ago, minutes / 60)
            else -> context.getString(R.string.qna_days_ago, minutes / (24 * 60))
        }
    }
}
