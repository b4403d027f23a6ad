// Stand-in for a library state holder (renamed internal): no served artifact has this name.
package state

/** Holds a value. */
class StateHolder {
  @JvmField var value: Any? = null
}
