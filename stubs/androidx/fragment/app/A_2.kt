// Stand-in for the fragment library's menu-provider entry (obfuscated internal): the served artifact has no such name.
package androidx.fragment.app

/** A registered menu provider; [a] answers whether it handled the item. */
class A_2(@JvmField val a: Provider) {
  /** The provider itself. */
  fun interface Provider {
    fun o(): Boolean
  }
}
