// Stand-in for a React Native promise helper (renamed): the React Native runtime cannot run on the JVM.
package bridge

import fn.Consumer

/** Settles a promise with a failure message or a map filled by a block. */
interface PromiseCallback {
  fun fail(message: String)
  fun complete(block: Consumer)
}
