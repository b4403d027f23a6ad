// Stand-in for AndroidX DataStore's Data state under a renamed name: the served artifact keeps it internal.
package datastore

/** The store's current data. */
class Loaded(@JvmField val value: Any?) : StoreState()
