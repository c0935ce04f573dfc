/*
 * Preview lambda that renders AttendeeChatView with sample attendee text, a "Host" role label and
 * a green icon tint, with master and speaker both off.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val AttendeeChatViewWithRolePreview: @Composable () -> Unit = {
    AttendeeChatView(
        photoUrl = "photo url",
        fullName = "Jane Doe",
        description = "VP Specialist @ Example Co",
        isMaster = false,
        isSpeaker = false,
        iconTint = Color.Green,
        role = "Host",
        onChatClick = {},
    )
}
