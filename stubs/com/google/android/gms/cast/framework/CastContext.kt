// Stand-in for Google Cast's CastContext: casting needs Play services and a device, so the shared
// instance only holds the application context.
package com.google.android.gms.cast.framework

import android.content.Context

class CastContext private constructor(val context: Context) {
    companion object {
        private var sharedInstance: CastContext? = null

        @JvmStatic
        fun getSharedInstance(context: Context): CastContext =
            sharedInstance ?: CastContext(context.applicationContext).also { sharedInstance = it }
    }
}
