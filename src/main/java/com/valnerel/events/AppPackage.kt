package com.valnerel.events

import com.facebook.react.ReactPackage

/**
 * The app's own React package, added by hand after the autolinked ones.
 */
class AppPackage : ReactPackage
