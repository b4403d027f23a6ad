// Stand-in for Notifee's Room database class (its obfuscated write executor n): Notifee is served only through npm.
package app.notifee.core.database

import concurrent.ListeningExecutorImpl
import java.util.concurrent.Executors

/** Notifee's database; [n] runs its writes one after another. */
abstract class NotifeeCoreDatabase {
  companion object {
    @JvmField val n: ListeningExecutorImpl = ListeningExecutorImpl(Executors.newSingleThreadExecutor())
  }
}
