// Stand-in for React Native's ReactInstance: the React Native runtime cannot run on the JVM.
package com.facebook.react.runtime

import loading.BundleTask

/** One running React instance of [host]: the bundle it loads and the names it was made with. */
class ReactInstance(
  @JvmField val host: ReactHostImpl,
  @JvmField val first: String?,
  @JvmField val second: String?,
  @JvmField val third: String?,
  @JvmField val bundle: BundleTask?,
  @JvmField val name: String?,
)
