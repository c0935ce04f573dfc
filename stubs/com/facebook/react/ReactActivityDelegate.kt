// Stand-in for React Native's ReactActivityDelegate: starts the named component on the app's host.
package com.facebook.react

open class ReactActivityDelegate(val activity: ReactActivity?, val mainComponentName: String?) {
    fun loadApp() {
        (activity!!.application as ReactApplication).reactNativeHost.startReactApplication(mainComponentName!!)
    }
}
