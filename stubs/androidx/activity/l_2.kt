// Stand-in for androidx.activity's ActivityResultRegistry (obfuscated members): the served class has no such members.
package androidx.activity

import android.content.Intent
import result.CallbackEntry

/**
 * Request codes to keys [a], the launched keys [d], callbacks by key [e], parsed pending results
 * [f_3] and raw pending results [g]; [a] with three arguments dispatches a result.
 */
open class l_2 {
  @JvmField val a: MutableMap<Int, String> = HashMap()
  @JvmField val d: MutableList<String> = ArrayList()
  @JvmField val e: MutableMap<String, Any?> = HashMap()
  @JvmField val f_3: MutableMap<String, Any?> = HashMap()
  @JvmField val g: MutableMap<String, Any?> = HashMap()

  /**
   * Delivers a result for [requestCode] to its key's callback, or keeps it pending (as result
   * code and data) until one is registered; false when no key was registered for the code.
   */
  open fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    val key = a[requestCode] ?: return false
    val callback = (e[key] as CallbackEntry?)?.callback
    if (callback != null && d.remove(key)) {
      // The raw intent is passed on and the result code is dropped, whereas androidx parses both
      // through the entry's contract first.
      callback.onResult(data)
    } else {
      f_3.remove(key)
      g[key] = Pair(resultCode, data)
    }
    return true
  }
}
