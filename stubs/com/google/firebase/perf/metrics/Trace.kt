// Stand-in for Firebase Performance's Trace (obfuscated members): Firebase Performance is not served here.
package com.google.firebase.perf.metrics

import U6.c_2
import X6.a_2
import util.Clock

/** A named trace ([j]) with start ([q]) and end ([r]) clocks, counters ([k]), subtraces ([n]), sessions ([m]). */
class Trace(@JvmField val j: String) {
  @JvmField val q: Clock = Clock()
  @JvmField var r: Clock? = null
  @JvmField val k: MutableMap<String, c_2> = LinkedHashMap()
  @JvmField val n: MutableList<Trace> = ArrayList()
  @JvmField val m: MutableList<a_2?> = ArrayList()
  private val attributes = LinkedHashMap<String, String>()

  fun putAttribute(name: String, value: String) {
    // Unlike Firebase, there are no name or value checks, and values are still stored after stop.
    attributes[name] = value
  }

  fun getAttributes(): Map<String, String> = HashMap(attributes)

  fun stop() {
    r = Clock()
  }
}
