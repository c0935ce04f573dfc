// Stand-in for React Native's ReactPackage: the modules and views it would give are native code.
package com.facebook.react

interface ReactPackage
