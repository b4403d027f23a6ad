// Stand-in for Google datatransport's SQLiteEventStore (renamed): the served constructor is package-private.
package storage

import com.google.android.datatransport.runtime.time.Clock
import javax.inject.Provider

/** The store of queued transport events, kept in [database] within the limits of [config]. */
class EventStore(
  @JvmField val wallClock: Clock,
  @JvmField val monotonicClock: Clock,
  @JvmField val config: StoreConfig,
  @JvmField val database: EventDatabase,
  @JvmField val packageName: Provider<*>,
)
