// Stand-in for a renamed library's stored setting: no served class has this name.
package settings

/** One stored setting's value; null when it was never stored. */
data class StoredSetting(val value: String?)
