// Stand-in for SoLoader's SoLoaderDSONotFoundError (obfuscated): React Native's native libraries cannot load on the JVM.
package com.facebook.soloader

/** The library [c] was not found in any source. */
class x_2(c: String?, message: String?) : y_2(c, message)
