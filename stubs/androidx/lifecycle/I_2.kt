// Stand-in for androidx's LegacySavedStateHandleController (obfuscated): the served class is internal.
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry
import java.util.WeakHashMap

/** Attaches a reused view model's saved state to the registry and lifecycle, once. */
object I_2 {
  private val attached = WeakHashMap<ViewModel, Pair<SavedStateRegistry, Lifecycle>>()

  @JvmStatic
  fun a(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
    synchronized(attached) {
      // Only records; the library attaches the saved-state handle to both.
      if (!attached.containsKey(viewModel)) attached[viewModel] = registry to lifecycle
    }
  }
}
