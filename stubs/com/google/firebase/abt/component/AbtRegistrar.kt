// Stand-in for Firebase A/B Testing's registrar factory (obfuscated member): the served class keeps it private.
package com.google.firebase.abt.component

import android.content.Context
import com.google.firebase.components.ComponentContainer

/** Builds the A/B testing component. */
object AbtRegistrar {
  /** The component for the app context the container holds. */
  @JvmStatic
  fun a(container: ComponentContainer?): Any = AbtComponent(container!!.get(Context::class.java))

  /** The A/B testing component: the context it works in. */
  class AbtComponent(@JvmField val context: Context)
}
