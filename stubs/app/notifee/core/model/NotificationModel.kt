// Stand-in for Notifee's NotificationModel: Notifee is served only through npm.
package app.notifee.core.model

import android.os.Bundle

/** A notification as its bundle. */
class NotificationModel(@JvmField val bundle: Bundle) {
  val id: String?
    get() = bundle.getString("id")
}
