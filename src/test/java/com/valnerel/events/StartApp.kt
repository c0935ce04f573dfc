/*
 * Prints rather than asserts: starts MainActivity and lists the React component, module and
 * package classes. It then adds two "keynote" channels to the chat client, opens
 * SessionChannelsActivity for that session and prints every text its Compose screen shows.
 */
package com.valnerel.events

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.syvonix.chat.activities.SessionChannelsActivity
import io.getstream.chat.android.client.Channel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app under Robolectric and prints what its screens show: mvn test -Dtest=StartApp */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * An empty rule launches no activity itself; it reads the Compose content of activities that
     * Robolectric starts later.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get().application as MainApplication
        with(app.reactNativeHost) {
            println("MainActivity: React $startedComponent from $jsMainModule, packages ${loadedPackages.map { it.javaClass.simpleName }}")
        }
        listOf("General", "Questions").forEach { app.streamChat.client.addChannel(Channel(it, "keynote", it, "Keynote $it")) }
        val intent = Intent(app, SessionChannelsActivity::class.java).putExtra("session_id", "keynote")
        Robolectric.buildActivity(SessionChannelsActivity::class.java, intent).setup()
        // An empty substring matches every node that has text; the true reads the unmerged tree,
        // so each text node is listed on its own.
        val texts = rule.onAllNodes(hasText("", substring = true), true).fetchSemanticsNodes()
        println("SessionChannelsActivity: " + texts.flatMap { it.config[SemanticsProperties.Text] }.joinToString(" | "))
    }
}
