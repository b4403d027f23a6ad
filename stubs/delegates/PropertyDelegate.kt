// Stand-in for Kotlin's ReadWriteProperty as the merged code names it (renamed).
package delegates

import reflect.PropertyReference

/** Reads and writes one delegated property. */
interface PropertyDelegate {
  fun getValue(thisRef: Any?, property: PropertyReference): Any?

  fun setValue(thisRef: Any?, property: PropertyReference, value: Any?)
}
