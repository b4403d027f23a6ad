// Stand-in for AndroidX DataStore's State classes under renamed names: the served artifact keeps them internal.
package datastore

/** What a data store holds: nothing read yet, its data, a read error or the error that closed it. */
abstract class StoreState
