/*
 * Preview lambda that renders SessionMessageView for mockSessionMessageUiState with no role, a
 * green icon tint and all boolean flags false. Each callback does nothing, and each lambda takes
 * the same number of parameters as the callback it stands for.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val SessionMessageViewPreview: @Composable () -> Unit = {
    SessionMessageView(
        message = mockSessionMessageUiState,
        isPreviewUser = false,
        iconTint = Color.Green,
        role = null,
        isAboutToEndSession = false,
        isSelfUserAnswer = false,
        onRemoveAnswer = {},
        onUpvote = {},
        onDelete = { _, _ -> },
        onFullNameClick = { _, _, _ -> },
        onCommentsClick = {},
    )
}
