// Stand-in for Google datatransport's CreationContextFactory (renamed): the served class is package-private.
package transport.runtime

import android.content.Context
import com.google.android.datatransport.runtime.time.Clock

/** What every transport backend is created with: the app context and the two clocks. */
class BackendSettings(
  @JvmField val context: Context,
  @JvmField val wallClock: Clock,
  @JvmField val monotonicClock: Clock,
)
