// Stand-in for androidx's SavedStateViewModelFactory (obfuscated members d and e): the served class keeps them private.
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

/** A view model factory bound to a lifecycle ([d]) and a saved-state registry ([e]). */
open class L_2 : ViewModelProvider.Factory {
  @JvmField var d: Lifecycle? = null
  @JvmField var e: SavedStateRegistry? = null
}
