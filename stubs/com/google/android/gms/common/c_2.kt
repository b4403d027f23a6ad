// Stand-in for Play services' Feature (obfuscated internal): the served artifact has no such name.
package com.google.android.gms.common

/** A named, versioned feature of a Play services service. */
class c_2(@JvmField val c: String, private val version: Long) {
  fun b(): Long = version
}
