// Stand-in for a library value holder (renamed): no served class has this name.
package shared

/** Holds a target for a kind of use. */
class Holder(@JvmField val target: Any?, val kind: Int)
