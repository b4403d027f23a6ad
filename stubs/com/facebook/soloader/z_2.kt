// Stand-in for SoLoader's SoSource (obfuscated): React Native's native libraries cannot load on the JVM.
package com.facebook.soloader

/** A place native libraries are loaded from. */
abstract class z_2
