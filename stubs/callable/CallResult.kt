// Stand-in for Firebase Functions' HttpsCallableResult (its field data): the served class keeps the field private.
package callable

/** What a callable function returned. */
class CallResult(@JvmField val data: Any?)
