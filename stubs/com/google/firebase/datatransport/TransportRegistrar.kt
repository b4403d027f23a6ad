// Stand-in for Firebase's transport registrar factories (obfuscated members): the served class keeps them private.
package com.google.firebase.datatransport

import android.content.Context
import com.google.firebase.components.ComponentContainer

/** Builds the transport factories, one per backend. */
object TransportRegistrar {
  @JvmStatic
  fun a(container: ComponentContainer?): Any = TransportFactory(container!!.get(Context::class.java), "cct")

  @JvmStatic
  fun b(container: ComponentContainer?): Any = TransportFactory(container!!.get(Context::class.java), "cct")

  @JvmStatic
  fun c(container: ComponentContainer?): Any = TransportFactory(container!!.get(Context::class.java), "cct-legacy")

  /** Makes transports that send to [destination]. */
  class TransportFactory(@JvmField val context: Context, @JvmField val destination: String)
}
