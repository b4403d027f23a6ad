// Stand-in for androidx.activity's ComponentActivity statics (obfuscated): the served class has no such members.
package androidx.activity

/** [y] is the class-init marker read before an observer is registered. */
class n_2 {
  companion object {
    @JvmField var y: Int = 0
  }
}
