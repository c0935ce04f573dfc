/*
 * Preview lambda that renders AttendeeChatView with sample attendee text, a non-master attendee
 * and a click handler that does nothing.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable

internal val AttendeeChatViewPreview: @Composable () -> Unit = {
    AttendeeChatView(
        photoUrl = "photo url",
        fullName = "Jane Doe",
        description = "VP Specialist @ Example Co",
        isMaster = false,
        onChatClick = {},
    )
}
