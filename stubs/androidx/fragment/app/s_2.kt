// Stand-in for androidx's Fragment as a view model store owner (obfuscated members): the served class names them differently.
package androidx.fragment.app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** Hands out its view model store ([g]), default factory ([d]) and default extras ([e]). */
open class s_2 {
  private val store = ViewModelStore()

  fun g(): ViewModelStore = store

  open fun d(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

  open fun e(): CreationExtras = CreationExtras.Empty
}
