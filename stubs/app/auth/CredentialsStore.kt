// Stand-in for Auth0's SecureCredentialsManager (renamed; its serial executor and stored credentials): the served class has no such members.
package app.auth

import com.auth0.android.result.Credentials
import java.util.concurrent.Executor

/** Keeps the saved [credentials]; credential requests run one at a time on [executor]. */
class CredentialsStore(@JvmField val executor: Executor) {
  @JvmField @Volatile var credentials: Credentials? = null
}
