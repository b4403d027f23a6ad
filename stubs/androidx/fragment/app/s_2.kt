// Stand-in for androidx's Fragment and FragmentActivity under an obfuscated name (view model store owner; lifecycle registry): the served classes name these members differently.
package androidx.fragment.app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** Hands out its view model store ([g]), default factory ([d]) and default extras ([e]); its lifecycle registry [c] takes observers. */
open class s_2 {
  private val store = ViewModelStore()

  @JvmField val c: ObserverRegistry = ObserverRegistry()

  fun g(): ViewModelStore = store

  /**
   * The library defaults to a saved-state factory.
   */
  open fun d(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

  /**
   * The library's extras are not empty.
   */
  open fun e(): CreationExtras = CreationExtras.Empty

  /** The lifecycle observers; [a] adds one. */
  class ObserverRegistry {
    @JvmField val observers: MutableList<Any?> = ArrayList()

    fun a(observer: Any?) {
      observers.add(observer)
    }
  }
}
