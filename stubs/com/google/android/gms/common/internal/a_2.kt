// Stand-in for Play services' BaseGmsClient (obfuscated internal): the served artifact has no such name.
package com.google.android.gms.common.internal

/** A client bound to a Play services service. */
abstract class a_2 {
  /** Returns the connected service. */
  abstract fun q(): Any?
}
