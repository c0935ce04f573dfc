/*
 * Robolectric tests that drive the chat previews, views and activities and check what appears on
 * screen, which callbacks and activities are triggered, and what results come back. Every test
 * uses the application's chat client, given two channels of session s1. Helpers launch an activity
 * with string extras, show composables in a plain activity, and type and send a message; the empty
 * compose rule finds content set by whichever activity is running.
 */
package com.syvonix.chat

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.syvonix.chat.activities.*
import com.syvonix.chat.uicomponents.views.chat.*
import com.syvonix.chat.uicomponents.views.chat.messages.failed.FailedToDeliverChatBubble
import com.syvonix.chat.uicomponents.views.chat.messages.failed.FailedToDeliverSessionChatMessagePreview
import com.valnerel.events.MainApplication
import io.getstream.chat.android.client.Channel
import io.getstream.chat.android.client.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * JUnit builds a new instance for each test, so these channels are added before every test.
     */
    private val client = app.streamChat.client.apply {
        addChannel(Channel("c1", "s1", "General"))
        addChannel(Channel("c2", "s1", "Speakers"))
    }

    private inline fun <reified T : Activity> launch(vararg extras: Pair<String, String>): T {
        val intent = Intent(app, T::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // setup() takes the activity through create, start and resume so its content is composed.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * A Column stacks the given composables so several can be checked at once.
     */
    private fun show(content: @Composable () -> Unit) = launch<ComponentActivity>().setContent { Column { content() } }

    private fun send(text: String) {
        // Assumes one text field on screen, since the matching node must be unique.
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithText("Send").performClick()
    }

    @Test
    fun previewsShowWhatTheyAreGiven() {
        show {
            AttendeeChatViewWithRolePreview()
            SelfChatBubblePreview()
            MemberChatBubblePreview()
            SessionWelcomeChatBubblePreview()
            SessionMessageViewPreview()
            ChatThreadToolBarPreview()
            FailedToDeliverSessionChatMessagePreview()
            EnabledSendingButtonPreview()
            ChatTextFieldPreview()
        }
        // Each text must come from one of the previews above.
        listOf("Host", "See you at the keynote!", "Saving you a seat.", "Hi there!", "Comments (2)", "Join a conversation", "⚠ Not delivered")
            .forEach { rule.onNodeWithText(it).assertExists() }
        // Send buttons are found in composition order: the first is expected enabled, the second
        // disabled.
        rule.onAllNodesWithText("Send")[0].assertIsEnabled()
        rule.onAllNodesWithText("Send")[1].assertIsNotEnabled()
    }

    @Test
    fun retryAndSendReachTheirCallbacks() {
        var retried = false
        var typed = ""
        var sent = false
        show {
            FailedToDeliverChatBubble(message = mockSelfMessageUiState, onRetrySending = { retried = true })
            ChatTextField({ sent = true }, isChatEnabled = true, sendButtonTint = Color.Blue, sendButtonEnabled = true, input = { typed = it })
        }
        rule.onNodeWithText("Retry").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("hello")
        // input receives each change, so after typing it holds the full text.
        assertEquals("hello", typed)
        rule.onNodeWithText("Send").performClick()
        assertTrue(retried && sent)
    }

    @Test
    fun channelsOpenAChatAndDropTheChannelEntered() {
        val activity = launch<SessionChannelsActivity>("session_id" to "s1")
        rule.onNodeWithText("Speakers").performClick()
        // Clicking a channel must start the chat for a result, which the shadow records.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SessionChatActivity::class.java.name, started.intent.component!!.className)
        assertEquals(listOf("c2", "Channels"), listOf("channel_id", "chat_source").map { started.intent.getStringExtra(it) })
        // Feeding back c2 as the entered channel must drop Speakers from the list while General
        // stays.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("entered_channel_id", "c2"))
        rule.onNodeWithText("Speakers").assertDoesNotExist()
        rule.onNodeWithText("General").assertExists()
    }

    @Test
    fun sessionChatSendsOpensCommentsAndReturnsTheChannel() {
        val activity = launch<SessionChatActivity>("channel_id" to "c1", "chat_source" to "Channels")
        // Opening the chat alone must report one open of c1.
        assertEquals(listOf("c1"), client.openChannelReports)
        rule.onNodeWithText(app.getString(R.string.welcome_session_chat)).assertExists()
        send("Hello all")
        rule.onNodeWithText("Hello all").assertExists()
        // The just-sent message has no replies yet, so its button reads Comments (0).
        rule.onNodeWithText("Comments (0)").performClick()
        assertEquals(ChatThreadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Back must set RESULT_OK with the channel id and the left_to_right enter animation.
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("c1", shadowOf(activity).resultIntent.getStringExtra("entered_channel_id"))
        assertEquals(R.anim.left_to_right, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
    }

    @Test
    fun threadShowsParentAndRepliesAndSendsAReply() {
        // Messages from other users are seeded before launch so the first load finds the parent
        // and its reply.
        val parent = client.sendMessage("c1", "Slides?", user = User("u2", "Ann"))
        client.sendMessage("c1", "After the talk", parent.id, User("u3", "Bo"))
        launch<ChatThreadActivity>("channel_id" to "c1", "message_id" to parent.id)
        rule.onNodeWithText("Slides?").assertExists()
        rule.onNodeWithText("After the talk").assertExists()
        send("Thanks")
        rule.onNodeWithText("Thanks").assertExists()
    }

    @Test
    fun undeliveredMessageShowsAsFailedUntilSentAgain() {
        // With the client offline the send is expected to fail and stay on screen marked as
        // undelivered.
        client.online = false
        launch<SessionChatActivity>("channel_id" to "c1")
        send("Offline hello")
        rule.onNodeWithText("⚠ Not delivered").assertExists()
        client.online = true
        // Tapping the mark resends; once delivered the mark goes and the server holds exactly one
        // copy.
        rule.onNodeWithText("⚠ Not delivered").performClick()
        rule.onNodeWithText("⚠ Not delivered").assertDoesNotExist()
        assertEquals(listOf("Offline hello"), client.queryMessages("c1").map { it.text })
    }
}
