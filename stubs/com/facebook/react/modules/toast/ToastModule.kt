// Stand-in for React Native's ToastModule (its obfuscated accessor a): the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.toast

import android.content.Context
import android.widget.Toast

/** Shows toasts in [context]. */
class ToastModule(@JvmField val context: Context) {
  companion object {
    /** Shows [message] for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
    @JvmStatic
    fun a(module: ToastModule, message: String?, duration: Int) {
      Toast.makeText(module.context, message, duration).show()
    }
  }
}
