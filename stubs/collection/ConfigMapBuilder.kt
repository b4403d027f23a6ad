// Stand-in for React Native's MapBuilder.Builder (renamed): the React Native runtime cannot run on the JVM.
package collection

/** Collects entries with [put] and hands them out with [build]. */
class ConfigMapBuilder {
  private val map = HashMap<String, Any>()

  fun put(key: String, value: Any): ConfigMapBuilder {
    map[key] = value
    return this
  }

  /**
   * This stub keeps writing into the map already built and lets build run again, where React
   * Native's MapBuilder.Builder throws IllegalStateException on put or build after build.
   */
  fun build(): HashMap<String, Any> = map
}
