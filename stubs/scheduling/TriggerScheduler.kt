// Stand-in for Notifee's alarm-manager scheduling (renamed): Notifee is served only through npm.
package scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.indexing.MapBuilder
import app.notifee.core.model.NotificationModel
import loader.ResourceLoader

/** Schedules a notification's trigger with the alarm manager. */
object TriggerScheduler {
  /** Sets an alarm at [trigger]'s timestamp that carries [notification]'s id. */
  @JvmStatic
  fun schedule(notification: NotificationModel, trigger: ResourceLoader) {
    val context = MapBuilder.applicationContext
    val id = notification.id
    val intent = Intent("app.notifee.core.TRIGGER").setPackage(context.packageName).putExtra("notificationId", id)
    // Always an inexact AlarmManager.set alarm; Notifee picks the alarm call from the trigger's
    // alarm type.
    val pending = PendingIntent.getBroadcast(context, id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, trigger.timestamp, pending)
  }
}
