// Stand-in for Time4J's ChronoElement: Time4J is not among the served libraries.
package net.time4j.engine

/** A named element of a chronological value (year, month, hour...). */
interface ChronoElement<V> {
  /**
   * Only name() is declared, while Time4J's ChronoElement also declares getType and more.
   */
  fun name(): String
}
