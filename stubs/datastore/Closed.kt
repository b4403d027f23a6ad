// Stand-in for AndroidX DataStore's Final state under a renamed name: the served artifact keeps it internal.
package datastore

/** The store was closed for good by [error]. */
class Closed(@JvmField val error: Throwable) : StoreState()
