// Stand-in for React Native's ReactHost (the new architecture's host), over the app's ReactNativeHost.
package com.facebook.react

open class ReactHost(val reactNativeHost: ReactNativeHost)
