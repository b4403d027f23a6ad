// Stand-in for Notifee's HeadlessTask.TaskConfig (obfuscated): @notifee/react-native is served only through npm.
package io.invertase.notifee

/** A headless JavaScript task to start: its registered key, its id and the data it gets. */
class c_2(@JvmField val taskKey: String, @JvmField val taskId: Int, @JvmField val data: Any?)
