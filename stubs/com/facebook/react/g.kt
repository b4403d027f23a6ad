// Stand-in for a React Native id set (obfuscated): the served artifacts have no such name.
package com.facebook.react

/** The ids handed out. */
class g {
  @JvmField val c: MutableSet<Any?> = LinkedHashSet()
}
