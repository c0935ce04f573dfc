package com.facebook.react

import com.facebook.react.shell.MainReactPackage

/**
 * What React Native's autolinking writes into the app: no JS library is linked, so only the main
 * package is listed.
 */
class PackageList(reactNativeHost: ReactNativeHost) {
    val packages: ArrayList<ReactPackage>
        get() = arrayListOf(MainReactPackage())
}
