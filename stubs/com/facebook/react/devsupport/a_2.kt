// Stand-in for an obfuscated React Native dev-support class: the React Native runtime cannot run on the JVM.
package com.facebook.react.devsupport

/** The dev-support helper a host task is given. */
class a_2
