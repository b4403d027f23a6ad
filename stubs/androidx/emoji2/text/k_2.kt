// Stand-in for androidx.emoji2's loader callback (obfuscated): the served class has no such name.
package androidx.emoji2.text

import java.util.concurrent.Executor

/** Passes the load result to [callback]. */
class k_2(@JvmField val callback: com.facebook.react.devsupport.x_2, @JvmField val executor: Executor) {
  fun loaded() {
    callback.loaded = true
  }
}
