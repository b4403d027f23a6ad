// Stand-in for Notifee's Notifee entry class (its context getter): Notifee is served only through npm.
package app.notifee.core

import android.content.Context
import app.indexing.MapBuilder

/** Notifee's entry point. */
object Notifee {
  /** The application context Notifee was started with. */
  @JvmStatic
  fun getContext(): Context = MapBuilder.applicationContext
}
