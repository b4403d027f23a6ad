// Stand-in for an emulator host/port pair (obfuscated, in React Native's package): the served artifacts have no such name.
package com.facebook.react.devsupport

/** An emulator's host [b] and port [a]. */
class b_2(@JvmField val b: String, @JvmField val a: Int)
