// Stand-in for androidx.activity's pending activity result (renamed): no served class has this name.
package pending

/** A result waiting to be delivered. */
class PendingCall(@JvmField val value: Any?)
