// Stand-in for React Native's DefaultReactNativeHost: the React Native runtime cannot run on the JVM.
package com.facebook.react.defaults

import android.app.Application
import com.facebook.react.ReactNativeHost

/** The default React Native host of an application. */
abstract class DefaultReactNativeHost(application: Application) : ReactNativeHost(application)
