// Stand-in for Notifee's WorkDataEntity (renamed): Notifee is served only through npm.
package entity

/** One row of work data: the notification, its trigger, and whether the alarm manager schedules it. */
class NotificationEntity(
  @JvmField val id: String?,
  @JvmField val notificationData: ByteArray?,
  @JvmField val triggerData: ByteArray?,
  @JvmField val withAlarmManager: Boolean,
)
