package com.syvonix.qna

import android.content.Context

/**
 * Holds the application context for Q&A code that has none of its own; the application sets it at
 * start.
 */
object QnaApp {
    lateinit var appContext: Context
}
