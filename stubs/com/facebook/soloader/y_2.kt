// Stand-in for SoLoader's SoLoaderULError (obfuscated): React Native's native libraries cannot load on the JVM.
package com.facebook.soloader

/** A library failed to load; [c] is its name, when known. */
open class y_2(@JvmField val c: String?, message: String?) : UnsatisfiedLinkError(message)
