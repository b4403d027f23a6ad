// Stand-in for React Native's bridgeless dev-support host (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react.runtime

/** Gives dev support the React host [a]. */
class D_2(@JvmField val a: ReactHostImpl)
