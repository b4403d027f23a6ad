// Stand-in for Firebase's public inject.Provider under a renamed name without type arguments: the served interface takes one.
package inject

import com.google.firebase.inject.Provider

/** Firebase's provider of a value. */
typealias OptionalRef = Provider<Any?>
