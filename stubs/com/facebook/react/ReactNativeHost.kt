// Stand-in for React Native's ReactNativeHost: the React Native runtime cannot run on the JVM.
package com.facebook.react

import android.app.Application

/** Holds the application a React Native host belongs to. */
abstract class ReactNativeHost(val application: Application)
