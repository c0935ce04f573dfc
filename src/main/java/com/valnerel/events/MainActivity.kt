package com.valnerel.events

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.google.android.gms.cast.framework.CastContext
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ReactActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState stops Android from restoring saved view and
        // fragment state, so the React screens always start fresh after the process is recreated.
        super.onCreate(null)
        try {
            // Starts the Cast framework early. If it throws, the background colour below is also
            // skipped, because both calls share this try block.
            CastContext.getSharedInstance(this@MainActivity)

            // Set the background color for the window decor view
            window.decorView.setBackgroundColor(Color.parseColor("#F8F7F3"))
        } catch (e: Exception) {
            // Log any exceptions
            Log.e("ON_APP_CREATE", e.toString())
        }
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    override fun getMainComponentName(): String {
        // Must match the name the JavaScript side registers with AppRegistry, or nothing renders.
        return "syvonix_rn"
    }

    /**
     * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
     * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate {
        // The fabricEnabled flag comes from the build configuration, so this activity follows
        // whatever the build enables.
        return DefaultReactActivityDelegate(
            this,
            mainComponentName,
            fabricEnabled)
    }
}
