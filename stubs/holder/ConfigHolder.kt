// Stand-in for a library's lazily built configuration holder (renamed internal): the served artifacts have no such name.
package holder

/** Settings given by name, kept for the process once built. */
class ConfigHolder {
  @JvmField val values: MutableMap<String, Any?> = LinkedHashMap()
}
