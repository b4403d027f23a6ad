// Stand-in for the fragment library's FragmentViewLifecycleOwner (obfuscated internal): the served class is package-private.
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/** The lifecycle owner of a fragment's view; [l] restores and saves the view's state. */
class S_2 : SavedStateRegistryOwner {
  private val registry = LifecycleRegistry(this)

  @JvmField val l: SavedStateRegistryController = SavedStateRegistryController.create(this)

  override val lifecycle: Lifecycle
    get() = registry

  override val savedStateRegistry: SavedStateRegistry
    get() = l.savedStateRegistry
}
