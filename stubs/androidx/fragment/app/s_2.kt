// Stand-in for the fragment library's FragmentActivity (obfuscated members): the served class has no such members.
package androidx.fragment.app

/** An activity whose lifecycle registry [c] takes observers. */
open class s_2 {
  @JvmField val c: ObserverRegistry = ObserverRegistry()

  /** The lifecycle observers; [a] adds one. */
  class ObserverRegistry {
    @JvmField val observers: MutableList<Any?> = ArrayList()

    fun a(observer: Any?) {
      observers.add(observer)
    }
  }
}
