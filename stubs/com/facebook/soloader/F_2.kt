// Stand-in for SoLoader's UnpackingSoSource (obfuscated): React Native's native libraries cannot load on the JVM.
package com.facebook.soloader

/** A library source unpacked into the directory it is named by. */
open class F_2(@JvmField val name: String) : z_2() {
  /** The flags of the last prepare. */
  @JvmField var preparedFlags = -1

  /** The source's name. */
  fun b(): String = name

  /** Prepares (unpacks) the libraries again with [flags]; there is nothing to unpack here. */
  fun d(flags: Int) {
    preparedFlags = flags
  }
}
