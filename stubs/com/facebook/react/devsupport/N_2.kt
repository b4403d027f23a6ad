// Stand-in for React Native's StackFrame (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react.devsupport

/** One frame of a JavaScript stack: file [a], method name [b], line number [c]. */
class N_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Int)
