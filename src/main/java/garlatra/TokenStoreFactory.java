/*
 * Assembles a TokenStore from fields that a caller sets beforehand. createTokenStore first fills
 * in missing locks, preferences and timeout, then loads the Android keystore. It wraps a
 * keystore-backed cipher and a preference-backed repository in TimeoutKeystore guards that share
 * one lock. These feed a TokenRefresher together with the shared clock and a preference property
 * store, and a ClaimChain is built from client and device claims. If the preferences hold a saved
 * context id, its token is loaded before the store is returned.
 */
package garlatra;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.auth.TokenRepository;
import app.bridge2.ClaimChain;
import app.location.token.KeyStoreCipher;
import app.network.TokenPropertyStore;
import app.networktime.DriftCorrectedClock;
import claims.ClaimSource;
import claims.ContextClaim;
import claims.DefaultClaim;
import claims.DeviceClaim;
import claims.AppClaim;
import claims.ProcessClaim;
import tokenstore.TokenStore;
import keystore.TokenOptions;
import cryptoconfig.CryptoConfig;
import keystore.locked.TimeoutKeystore;
import text.MessageUtils;
import fetch.DataFetcher;
import memory.MemoryTrimmableRegistry;
import refresh.TokenRefresher;
import keystore.KeyAliasBuilder;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import no.obnelin.abt.android.token.TokenPropertyStoreException;
import no.obnelin.abt.android.token.keystore.TokenKeystoreException;

public final class TokenStoreFactory {

    public Context context;
    public String clientId;
    public long refreshWindow;
    public String tokenEndpoint;
    public CryptoConfig cryptoConfig;
    public SharedPreferences prefs;
    public ReentrantLock prefsLock;
    public ReentrantLock keystoreLock;
    public DriftCorrectedClock timeSource;
    /**
     * -1 marks an unset timeout; createTokenStore turns it into 5000 ms and writes that value back
     * to this field.
     */
    public long timeoutMillis;

    /**
     * Mutates this factory: defaults are stored in the fields, so later calls reuse the same
     * locks, preferences and timeout. Keystore load failures become TokenKeystoreException.
     */
    public final TokenStore createTokenStore() throws TokenKeystoreException {
        if (prefsLock == null) {
            prefsLock = new ReentrantLock();
        }

        if (keystoreLock == null) {
            keystoreLock = new ReentrantLock();
        }
        if (prefs == null) {
            // Needs a non-null context when no preferences were given; mode 0 is
            // Context.MODE_PRIVATE.
            prefs = context.getSharedPreferences("appPrefs",0);
        }
        // Only -1 counts as unset; a field left at 0 is passed on as 0.
        if(timeoutMillis == -1){
            timeoutMillis = 5000;
        }
        TokenPropertyStore tokenStore = new TokenPropertyStore(prefs, prefsLock, timeoutMillis);

        KeyStore keyStore = null;
        try {

            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, with a null parameter, before it can be used.
            keyStore.load(null);

        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            throw new TokenKeystoreException("Unable to load android keystore", e);
        }

        KeyAliasBuilder keyAliases = new KeyAliasBuilder(1);
        final CryptoConfig config = cryptoConfig;
        // A missing cryptoConfig fails here with IllegalStateException, after the keystore load
        // has already succeeded.
        if(config == null){
            throw new IllegalStateException();
        }
        KeyStoreCipher keyStoreCipher =
                new KeyStoreCipher(keyStore, keyAliases, config);

        CryptoConfig configSource = cryptoConfig;

        TokenOptions options = new TokenOptions();
        // Every fail flag is cleared and calls go to keyStoreCipher; the SabotageTokenKeyStore
        // entry read from cryptoConfig is attached as sabotageConfig.
        options.failContainsAlias = false;
        options.failCreateKey = false;
        options.failDeleteKey = false;
        options.failGetKey = false;
        options.failGetCertificate = false;
        options.failSign = false;
        options.failLoad = false;
        options.failListAliases = false;
        options.delegate = keyStoreCipher;
        options.sabotageConfig = configSource.get("SabotageTokenKeyStore");
        // Both TimeoutKeystore wrappers receive the same keystoreLock and the defaulted timeout.
        TimeoutKeystore timeoutKeystore =
                new TimeoutKeystore(keystoreLock == null ? new ReentrantLock() : keystoreLock,
                        timeoutMillis == -1 ? 10000 : timeoutMillis, options);
        
        TokenRepository sharedPrefsKS =
                new TokenRepository(new MemoryTrimmableRegistry(), prefs, cryptoConfig);
        TimeoutKeystore timeoutKS2 = new TimeoutKeystore(keystoreLock == null ? new ReentrantLock() : keystoreLock,
                timeoutMillis == -1 ? 10000 : timeoutMillis, sharedPrefsKS);

        DataFetcher network = new DataFetcher(1);
        Context context = this.context;

        // Client and context sources go into one list, and the default, device, app and process
        // claims go into the other, in this order, for the ClaimChain.
        ArrayList claimSources = new ArrayList<ClaimSource>();
        ArrayList contextClaimList = new ArrayList<>();
        claimSources.add(new ClaimSource(clientId, tokenEndpoint, refreshWindow));
        claimSources.add(new ContextClaim(context));

        contextClaimList.add(new DefaultClaim());
        contextClaimList.add(new DeviceClaim(context));
        contextClaimList.add(new AppClaim(context));
        contextClaimList.add(new ProcessClaim(context));

        ClaimChain claimChain = new ClaimChain(1, claimSources, contextClaimList);

        TokenRefresher tokenRefresher = new TokenRefresher(timeoutKeystore, timeoutKS2,
                new TokenCrypto(timeSource, 26), timeSource, tokenStore, cryptoConfig);

        AliasContext cachedContextId = null;

        StringBuilder builder = new StringBuilder();
        // The stored context id lives in the preferences under delegate combined with
        // "contextId".
        String contextId = MessageUtils.concat((String) tokenStore.delegate, "contextId", builder);

        // Null means no context was saved, so the result's currentContext stays null.
        String contextIdToLoad =
                ((SharedPreferences) tokenStore.store).getString(contextId, (String) null);
        if(contextIdToLoad != null){
            Log.d("E6.c", "Load token for current context " + "'" + contextIdToLoad + "'");
            {
                // An id holding ':' throws IllegalStateException rather than loading, e.g. 'a:b'.
                for (int i = 0; i < contextIdToLoad.length(); i++) {
                    if (contextIdToLoad.charAt(i) == ':') {
                        throw new IllegalStateException("Expected context id without ':'");
                    }
                }
                new ReentrantLock();
                cachedContextId = new AliasContext(contextIdToLoad);
                // A failed load is only logged; the context still becomes the result's
                // currentContext.
                try{
                    tokenRefresher.loadToken(cachedContextId);
                }catch(TokenPropertyStoreException e){
                    Log.d("E6.c", "Problem loading token", e);
                }
            }
        }
        // The keystores reach the result only through the refresher.
        TokenStore result = new TokenStore();
        result.refresher = tokenRefresher;
        result.clock = timeSource;
        result.currentContext = cachedContextId;
        result.claimChain = claimChain;
        result.preferences = prefs;
        result.options = options;
        return result;
    }

}
