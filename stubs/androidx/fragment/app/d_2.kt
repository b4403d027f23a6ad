// Stand-in for the fragment library's animation info (obfuscated internal): the served artifact has no such name.
package androidx.fragment.app

/** An animation whose end is signalled by [d]. */
open class d_2 {
  @JvmField var ended: Boolean = false

  fun d() {
    ended = true
  }
}
