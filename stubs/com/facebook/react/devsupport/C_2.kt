// Stand-in for React Native's red-box dialog (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react.devsupport

import android.app.Dialog
import android.content.Context

/** The dialog the red box is shown in. */
open class C_2(context: Context) : Dialog(context)
