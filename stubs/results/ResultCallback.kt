// Stand-in for Auth0's credentials callback under a renamed name without type arguments: the served class takes them.
package results

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

/** Auth0's callback for stored credentials or a [CredentialsManagerException]. */
typealias ResultCallback = Callback<Credentials, CredentialsManagerException>
