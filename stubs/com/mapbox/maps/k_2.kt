// Stand-in for Sentry's new-trace callback (a merged lambda class under an obfuscated name): no served class has this name.
package com.mapbox.maps

import io.sentry.H0_2
import io.sentry.protocol.t_2

/** Starts a new trace on [scope]: a fresh propagation context with new trace and span ids. */
class k_2(@JvmField val scope: H0_2, @JvmField val kind: Int) : H0_2.PropagationCallback {
  override fun accept(context: H0_2.Propagation) {
    scope.q = H0_2.Propagation(t_2(), t_2().toString().substring(0, 16))
  }
}
