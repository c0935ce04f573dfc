package com.syvonix.chat.viewmodel.session

import androidx.compose.runtime.*
import androidx.lifecycle.*
import com.syvonix.chat.stream.StreamChat
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SessionChannelsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val streamChat: StreamChat,
) : ViewModel() {
    private val sessionId: String = savedStateHandle["session_id"] ?: ""
    private val excludedChannelIds = mutableSetOf<String>()

    /** The session's channels; null until they are loaded, after the first frame. */
    var channels by mutableStateOf<List<Channel>?>(null)
        private set

    init {
        // Loads in a coroutine posted to the main thread, not in init itself, so channels is still
        // null on first composition.
        viewModelScope.launch(Dispatchers.Main) { refresh() }
    }

    /** Leaves a channel out of the list for as long as this screen lives. */
    fun excludeChannelId(channelId: String) {
        // Queries the client again instead of filtering the current list, so channels added since
        // the last load show up too.
        excludedChannelIds += channelId
        refresh()
    }

    private fun refresh() {
        channels = streamChat.client.queryChannels(sessionId).filterNot { it.id in excludedChannelIds }
    }
}
