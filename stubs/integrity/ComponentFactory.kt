// Stand-in for SoLoader's recovery strategy (renamed internal): no served class has this name.
package integrity

import com.facebook.soloader.z_2

/** Tries to recover from a library that failed to load; true when loading should be tried again. */
interface ComponentFactory {
  fun retryUnpack(e: UnsatisfiedLinkError, soSources: Array<z_2>?): Boolean
}
