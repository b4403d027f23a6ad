// Stand-in for React Native's MapBuilder (renamed): the React Native runtime cannot run on the JVM.
package app.image

import collection.ConfigMapBuilder

/** Small string-keyed maps for view manager constants. */
object ViewConfigUtils {
  @JvmStatic fun newBuilder(): ConfigMapBuilder = ConfigMapBuilder()

  @JvmStatic fun builder(): ConfigMapBuilder = ConfigMapBuilder()

  /** A direct event's entry: JavaScript receives the event of that code under the prop [name]. */
  @JvmStatic fun eventConfig(name: String, code: Int): HashMap<String, Any> = hashMapOf("registrationName" to name)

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
