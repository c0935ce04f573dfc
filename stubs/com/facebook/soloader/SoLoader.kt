// Stand-in for Facebook's SoLoader: the served one needs the app's native library folder, which
// Robolectric does not give, and no native library loads on this JVM; init only marks it done.
package com.facebook.soloader

import android.content.Context

object SoLoader {
    private var initialized = false

    @JvmStatic
    fun init(context: Context, nativeExopackage: Boolean) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized() = initialized
}
