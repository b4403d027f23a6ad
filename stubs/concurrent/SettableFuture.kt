// Stand-in for Firebase's DelegatingScheduledFuture (renamed): firebase-common's class is package-private.
package concurrent

import futures.ResolvableFuture

/** The future of a task scheduled on a delegating executor; the task completes it. */
class SettableFuture : ResolvableFuture()
