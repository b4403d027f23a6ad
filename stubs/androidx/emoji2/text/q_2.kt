// Stand-in for androidx.emoji2's FontRequestMetadataLoader (obfuscated): the served class has no such name.
package androidx.emoji2.text

import java.util.concurrent.Executor

/** Loads on executor [l], which is set under lock [j]. */
class q_2 : i_2 {
  @JvmField val j = Any()
  @JvmField var l: Executor? = null

  override fun c(callback: k_2) {
    val executor = synchronized(j) { l } ?: return
    executor.execute { callback.loaded() }
  }
}
