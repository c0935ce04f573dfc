/*
 * Launches MainActivity under Robolectric and checks what startup left behind: the chat client,
 * SoLoader, the window background, and the component, JS module and packages recorded on the React
 * host when the activity loads the app. The second test converts a nested object and reads the map
 * back to see how each Kotlin type is stored.
 */
package com.valnerel.events

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.facebook.react.bridge.WritableMap
import com.facebook.soloader.SoLoader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

private class Inner(val name: String = "x")

/**
 * One property per case the converter handles: nested object, Boolean, Int, Double, a Long beyond
 * Int range, a list and a null.
 */
private class Outer(
    val inner: Inner = Inner(),
    val flag: Boolean = true,
    val count: Int = 3,
    val ratio: Double = 1.5,
    val big: Long = 3_000_000_000,
    val list: List<Int> = listOf(1, 2),
    val missing: String? = null,
)

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun mainActivityHandsTheReactHostTheAppsComponentAndPackages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as MainApplication
        assertNotNull(app.streamChat)
        assertTrue(SoLoader.isInitialized())
        assertEquals(Color.parseColor("#F8F7F3"), (activity.window.decorView.background as ColorDrawable).color)
        val host = app.reactNativeHost
        assertEquals("syvonix_rn", host.startedComponent)
        assertEquals("index", host.jsMainModule)
        assertTrue(host.loadedPackages.last() is AppPackage)
    }

    @Test
    fun objectsBecomeReactMapsKeepingTheirTypes() {
        val map = NativeModulesHelper.convertToWritableMap(Outer())!!.toHashMap()
        assertEquals(hashMapOf<String, Any?>("name" to "x"), (map["inner"] as WritableMap).toHashMap())
        assertEquals(true, map["flag"])
        assertEquals(3, map["count"])
        assertEquals(1.5, map["ratio"])
        // 3,000,000,000 exceeds Int.MAX_VALUE (2,147,483,647) and is expected back as a string.
        assertEquals("3000000000", map["big"])
        assertEquals("[1,2]", map["list"])
        // A null property is expected to be left out, not stored as null.
        assertFalse("missing" in map)
    }
}
