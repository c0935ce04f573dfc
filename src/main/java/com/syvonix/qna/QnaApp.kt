package com.syvonix.qna

import android.content.Context

/** The application context for Q&A code that has none; the application sets it at start. */
object QnaApp {
    /**
     * Reading it before the application sets it throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
}
