// Stand-in for React Native's ReactInstance factory callback (obfuscated internal): the React Native runtime cannot run on the JVM.
package com.facebook.react.runtime

import loading.BundleTask

/** Creates the React instance once the bundle is loaded. */
interface C_2 {
  fun c(name: String?, task: BundleTask?): ReactInstance
}
