// Stand-in for React Native's core package, which autolinking always lists first.
package com.facebook.react.shell

import com.facebook.react.ReactPackage

class MainReactPackage : ReactPackage
