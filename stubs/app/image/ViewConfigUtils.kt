// Stand-in for React Native's MapBuilder (renamed): the React Native runtime cannot run on the JVM.
package app.image

/** Small string-keyed maps for view manager constants. */
object ViewConfigUtils {
  /** Collects entries with [put] and hands them out with [build]. */
  class Builder {
    private val map = HashMap<String, Any>()

    fun put(key: String, value: Any): Builder {
      map[key] = value
      return this
    }

    fun build(): HashMap<String, Any> = map
  }

  @JvmStatic fun newBuilder(): Builder = Builder()

  @JvmStatic fun mapOfOne(k1: String, v1: Any): HashMap<String, Any> = hashMapOf(k1 to v1)

  @JvmStatic
  fun mapOfTwo(k1: String, v1: Any, k2: String, v2: Any): HashMap<String, Any> = hashMapOf(k1 to v1, k2 to v2)

  @JvmStatic
  fun mapOfThree(k1: String, v1: Any, k2: String, v2: Any, k3: String, v3: Any): HashMap<String, Any> =
    hashMapOf(k1 to v1, k2 to v2, k3 to v3)

  @JvmStatic
  fun mapOfFour(k1: String, v1: Any, k2: String, v2: Any, k3: String, v3: Any, k4: String, v4: Any): HashMap<String, Any> =
    hashMapOf(k1 to v1, k2 to v2, k3 to v3, k4 to v4)
}
