// Stand-in for Firebase Messaging's SharedPreferencesQueue (renamed): the served artifact keeps it package-private.
package prefsqueue

import android.content.SharedPreferences
import java.util.ArrayDeque

/** A queue of strings kept in [preferences] under [preferenceKey], each item followed by [itemSeparator]. */
class PersistedStringQueue(
  @JvmField val preferences: SharedPreferences,
  @JvmField val preferenceKey: String,
  @JvmField val itemSeparator: String
) {
  /** The items, oldest first; also the lock the stored copy is written under. */
  @JvmField val items: ArrayDeque<String> = ArrayDeque()
}
