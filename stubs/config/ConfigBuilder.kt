// Stand-in for a library config builder (renamed): no served class has this name.
package config

/** Collects settings. */
class ConfigBuilder {
  @JvmField val items: MutableMap<String, Any?> = HashMap()
}
