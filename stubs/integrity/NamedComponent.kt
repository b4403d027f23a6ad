// Stand-in for Play Core's named service wrapper (renamed internal): no served class has this name.
package integrity

/** A service known by [name]. */
class NamedComponent(@JvmField val name: String) {
  override fun toString(): String = name
}
