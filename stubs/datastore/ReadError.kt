// Stand-in for AndroidX DataStore's ReadException state under a renamed name: the served artifact keeps it internal.
package datastore

/** Reading the store failed with [error]; a later read may succeed. */
class ReadError(@JvmField val error: Throwable) : StoreState()
