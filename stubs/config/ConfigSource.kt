// Stand-in for Fresco's drawee config (renamed): no served class has this name.
package config

/** Optional settings for a controller-builder factory. */
class ConfigSource {
  @JvmField var cacheProvider: Any? = null
}
