// Stand-ins for React Native's default host, delegate and new-architecture switches.
package com.facebook.react.defaults

import android.app.Application
import android.content.Context
import com.facebook.react.*

object DefaultNewArchitectureEntryPoint {
    val fabricEnabled: Boolean = false
}

open class DefaultReactActivityDelegate(activity: ReactActivity, mainComponentName: String, val fabricEnabled: Boolean) :
    ReactActivityDelegate(activity, mainComponentName)

abstract class DefaultReactNativeHost(application: Application) : ReactNativeHost(application) {
    protected open val isNewArchEnabled: Boolean = false
    protected open val isHermesEnabled: Boolean = true
}

object DefaultReactHost {
    /**
     * Only wraps the given host here; React Native's version builds a new-architecture host.
     */
    fun getDefaultReactHost(context: Context, reactNativeHost: ReactNativeHost) = ReactHost(reactNativeHost)
}
