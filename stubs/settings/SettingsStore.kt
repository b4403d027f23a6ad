// Stand-in for a renamed library's settings store: no served class has this name.
package settings

/** Where stored settings are read from. */
class SettingsStore
