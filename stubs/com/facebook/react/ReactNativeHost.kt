// Stand-in for React Native's ReactNativeHost: no JS engine runs here, so starting an application
// records the component, the JS main module and the app's packages.
package com.facebook.react

import android.app.Application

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
