// Stand-in for androidx DataStore's preferences-store delegate under a renamed name: its internal class has no public equivalent.
package app.datastore

/** The delegate of one preferences store; [name] names its file. */
class PreferenceStoreDelegate(val name: String)
