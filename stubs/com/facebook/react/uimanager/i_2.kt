// Stand-in for React Native's LengthPercentage (obfuscated name): the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

/** A length: value [a] in the unit [b]. */
class i_2(@JvmField val a: Float, @JvmField val b: j)
