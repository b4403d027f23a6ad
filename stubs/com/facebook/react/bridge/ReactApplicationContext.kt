// Stand-in for React Native's ReactApplicationContext: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

import android.content.Context

/** The application-wide React context handed to packages and native modules. */
open class ReactApplicationContext(context: Context) : ReactContext(context.applicationContext ?: context)
