/*
 * Acts as both the Hilt application and the React Native application. Its host loads the "index"
 * bundle with Hermes, with developer support and the new architecture off, and registers the
 * autolinked packages plus AppPackage. onCreate sets QnaApp's context and then starts SoLoader.
 */
package com.valnerel.events

import android.app.Application
import com.syvonix.chat.stream.StreamChat
import com.syvonix.qna.QnaApp
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.soloader.SoLoader
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication(), ReactApplication {

    @Inject
    lateinit var streamChat: StreamChat

    override val reactNativeHost: ReactNativeHost =
        object : DefaultReactNativeHost(this) {
            // The autolinked list is extended in place with AppPackage, so that package's modules
            // are registered next to the autolinked ones.
            override fun getPackages(): List<ReactPackage> = PackageList(this).packages.apply {
                // Packages that cannot be autolinked yet can be added manually here
                add(AppPackage())
            }

            override fun getJSMainModuleName(): String = "index"

            override fun getUseDeveloperSupport(): Boolean = false

            override val isNewArchEnabled: Boolean = false
            override val isHermesEnabled: Boolean = true

        }

    /**
     * Built from the same reactNativeHost by getDefaultReactHost each time the property is read.
     */
    override val reactHost: ReactHost
        get() = getDefaultReactHost(applicationContext, reactNativeHost)



    override fun onCreate() {
        super.onCreate()
        QnaApp.appContext = applicationContext
        SoLoader.init(this, false)
    }
}
