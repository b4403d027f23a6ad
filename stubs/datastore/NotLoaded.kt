// Stand-in for AndroidX DataStore's UnInitialized state under a renamed name: the served artifact keeps it internal.
package datastore

/** Nothing has been read from the store yet. */
object NotLoaded : StoreState()
