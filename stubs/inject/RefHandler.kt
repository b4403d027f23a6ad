// Stand-in for Firebase's public Deferred.DeferredHandler under a renamed name without type arguments: the served interface takes one.
package inject

import com.google.firebase.inject.Deferred

/** Firebase's handler told once a deferred provider is there. */
typealias RefHandler = Deferred.DeferredHandler<Any?>
