/*
 * A mutable box holding one value of any type, null until it is set.
 */
package app.shared

/** A settable slot for one value. */
class ValueHolder {
    @JvmField
    var value: Any? = null
}
