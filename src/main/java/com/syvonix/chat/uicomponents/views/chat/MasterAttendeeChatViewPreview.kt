/*
 * Preview lambda that renders AttendeeChatView with the same sample attendee text but marked as
 * master, with an empty click handler.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.runtime.Composable

internal val MasterAttendeeChatViewPreview: @Composable () -> Unit = {
    AttendeeChatView(
        photoUrl = "photo url",
        fullName = "Jane Doe",
        description = "VP Specialist @ Example Co",
        isMaster = true,
        onChatClick = {},
    )
}
