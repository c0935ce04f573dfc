// Stand-ins for React Native's host, application, package and activity delegate. React Native's
// engine is native code that can't run on this JVM: starting an application on the host records
// the component, the JS main module and the app's packages.
package com.facebook.react

import android.app.Application

interface ReactPackage

open class ReactHost(val reactNativeHost: ReactNativeHost)

interface ReactApplication {
    val reactNativeHost: ReactNativeHost
    val reactHost: ReactHost?
}

abstract class ReactNativeHost(val application: Application) {
    var startedComponent: String? = null
    var jsMainModule: String? = null
    var loadedPackages: List<ReactPackage> = emptyList()

    protected abstract fun getPackages(): List<ReactPackage>
    protected open fun getJSMainModuleName(): String = "index.android"
    abstract fun getUseDeveloperSupport(): Boolean

    fun startReactApplication(component: String) {
        startedComponent = component
        jsMainModule = getJSMainModuleName()
        loadedPackages = getPackages()
    }
}

open class ReactActivityDelegate(val activity: ReactActivity?, val mainComponentName: String?) {
    fun loadApp() {
        (activity!!.application as ReactApplication).reactNativeHost.startReactApplication(mainComponentName!!)
    }
}
