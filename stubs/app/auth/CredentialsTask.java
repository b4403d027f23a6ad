// Stand-in for Auth0's continueGetCredentials task (renamed): the served class has no such name.
package app.auth;

import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;

import java.util.Map;

/**
 * Gives the callback the credentials saved in the store, or fails when none were saved. The
 * minimum lifetime, scope, parameters and force-refresh flag are the request's options.
 */
public final class CredentialsTask implements Runnable {
    public final int minTtl;
    public final Callback<Credentials, CredentialsManagerException> callback;
    public final String scope;
    public final Map<?, ?> parameters;
    public final CredentialsStore store;
    public final boolean forceRefresh;

    public CredentialsTask(int minTtl, Callback<Credentials, CredentialsManagerException> callback, String scope,
                           Map<?, ?> parameters, CredentialsStore store, boolean forceRefresh) {
        this.minTtl = minTtl;
        this.callback = callback;
        this.scope = scope;
        this.parameters = parameters;
        this.store = store;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        // Ignores the minimum lifetime, scope, parameters and force-refresh flag, which Auth0 uses
        // to decide on renewing.
        Credentials credentials = store.credentials;
        if (callback == null) {
            return;
        }
        if (credentials == null) {
            // The served constructor is Kotlin-internal; Java reaches it.
            callback.onFailure(new CredentialsManagerException("No Credentials were previously set.", null));
        } else {
            callback.onSuccess(credentials);
        }
    }
}
