/*
 * Preview lambda that renders ChatToolBar with a sample name, photo and job text, a null thread id
 * and click handler, and chat disabled. The back button and navigation bar are hidden, and the
 * send tint comes from the current MaterialTheme primary color.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

internal val ChatToolBarPreview: @Composable () -> Unit = {
    ChatToolBar(
        threadId = null,
        onClick = null,
        title = "Jane Doe",
        photoUrl = "photoUrl",
        jobInfo = "VR Specialist @ Example Co",
        currentTab = 2,
        sendButtonTint = MaterialTheme.colors.primary,
        displayBack = false,
        isChatEnabled = false,
        showNavigationBar = false,
    )
}
