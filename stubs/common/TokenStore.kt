// Stand-in for Fresco's shared drawee-controller pool (renamed): no served class has this name.
package common

import android.content.res.Resources
import app.bridge2.AuthCallback
import app.core.StorageLock
import refresh.TokenRefresher
import thread.MainThreadDispatcher
import util.CacheProvider

/** The collaborators every controller builder of one factory shares. */
class TokenStore {
  @JvmField var resources: Resources? = null
  @JvmField var refresher: TokenRefresher? = null
  @JvmField var lock: StorageLock? = null
  @JvmField var dispatcher: MainThreadDispatcher? = null
  @JvmField var authCallback: AuthCallback? = null
  @JvmField var cacheProvider: CacheProvider? = null
}
