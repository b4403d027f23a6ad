// Stand-in for a renamed library's settings keys: no served class has this name.
package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference keys settings are stored under. */
object SettingsKeys {
  @JvmField val KEY: Preferences.Key<String> = stringPreferencesKey("setting")
}
