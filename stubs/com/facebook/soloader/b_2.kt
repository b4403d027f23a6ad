// Stand-in for SoLoader's ApkSoSource (obfuscated): React Native's native libraries cannot load on the JVM.
package com.facebook.soloader

/** The libraries unpacked from the app's own APK. */
class b_2(name: String) : F_2(name)
