package com.syvonix.qna.usecases

/**
 * The question list a question is shown in.
 */
internal enum class QuestionType { ALL, MY_QUESTIONS, ANSWERED }
