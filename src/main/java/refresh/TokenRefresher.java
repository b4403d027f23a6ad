package refresh;

import android.content.SharedPreferences;
import android.util.Base64;

import app.attest.DeviceAttestation;
import app.deviceinfo.TokenAction;
import app.network.TokenPropertyStore;
import app.networktime.DriftCorrectedClock;

import com.google.protobuf.InvalidProtocolBufferException;

import cryptoconfig.CryptoConfig;

import garlatra.AliasContext;
import garlatra.AttestedToken;
import garlatra.PendingToken;
import garlatra.TokenBase;
import garlatra.TokenCrypto;

import java.util.ArrayList;

import keystore.KeystoreTypes;
import keystore.locked.Keystore;

import no.obnelin.abt.android.token.TokenPropertyStoreException;
import no.obnelin.abt.android.token.keystore.TokenKeystoreException;

/**
 * Reads a token context's stored token back: the properties PreferencesEditor wrote and the keys
 * from the key store the token was made in. The constructor with a mode is the image pipeline's
 * process-wide helper, a separate role that keeps only its mode.
 */
public final class TokenRefresher {
    /**
     * The token format this code writes.
     */
    public static final int TOKEN_VERSION = 1;

    /**
     * The image pipeline's helper, made once.
     */
    public static TokenRefresher instance;

    public final int mode;
    public final Keystore hardwareKeystore;
    public final Keystore softwareKeystore;
    public final TokenCrypto crypto;
    public final DriftCorrectedClock clock;
    public final TokenPropertyStore propertyStore;
    public final CryptoConfig cryptoConfig;

    public TokenRefresher(int mode) {
        this.mode = mode;
        this.hardwareKeystore = null;
        this.softwareKeystore = null;
        this.crypto = null;
        this.clock = null;
        this.propertyStore = null;
        this.cryptoConfig = null;
    }

    public TokenRefresher(Keystore hardwareKeystore, Keystore softwareKeystore, TokenCrypto crypto,
            DriftCorrectedClock clock, TokenPropertyStore propertyStore, CryptoConfig cryptoConfig) {
        this.mode = 0;
        this.hardwareKeystore = hardwareKeystore;
        this.softwareKeystore = softwareKeystore;
        this.crypto = crypto;
        this.clock = clock;
        this.propertyStore = propertyStore;
        this.cryptoConfig = cryptoConfig;
    }

    /**
     * Sets the context's token to the stored one: the active token, with its pending renewal, or
     * else the pending new token, or null when nothing is stored. The update counter goes up.
     */
    public void loadToken(AliasContext context) throws TokenPropertyStoreException {
        SharedPreferences prefs = (SharedPreferences) propertyStore.store;
        try {
            TokenBase token;
            String tokenId = prefs.getString(key(context, "tokenId"), null);
            if (tokenId != null) {
                int keystoreType = KeystoreTypes.fromNumber(prefs.getInt(key(context, "keystoreType"), 0));
                Keystore keystore = keystoreFor(keystoreType);
                AttestedToken active = new AttestedToken(tokenId,
                        prefs.getLong(key(context, "tokenValidityStart"), 0L),
                        prefs.getLong(key(context, "tokenValidityEnd"), 0L),
                        keystoreType,
                        keystore.getProvider(),
                        keystore.getTokenPrivateKey(context, tokenId), keystore.getTokenPublicKey(context, tokenId),
                        keystore.getEncryptionPrivateKey(context, tokenId), keystore.getEncryptionPublicKey(context, tokenId),
                        bytes(prefs, key(context, "tokenCertificate")),
                        crypto, TOKEN_VERSION, context,
                        prefs.getBoolean(key(context, "attested"), false),
                        prefs.getBoolean(key(context, "attestRequired"), false),
                        prefs.getString(key(context, "attestationCreationErrorClassName"), null),
                        prefs.getString(key(context, "attestationCreationErrorMessage"), null),
                        prefs.getString(key(context, "attestationVerificationErrorReason"), null),
                        prefs.getString(key(context, "attestationVerificationErrorCode"), null));
                active.renewedToken = loadPending(context, prefs, "pendingRenewalTokenId", "pendingRenewal",
                        "pendingRenewalAttestationVerificationErrorrReason");
                token = active;
            } else {
                token = loadPending(context, prefs, "pendingNewTokenId", "pendingNewToken",
                        "pendingNewTokenAttestationVerificationErrorReason");
            }
            context.token = token;
            context.updateCounter.incrementAndGet();
        } catch (TokenKeystoreException | InvalidProtocolBufferException | RuntimeException e) {
            throw new TokenPropertyStoreException(e);
        }
    }

    /**
     * The pending token stored under the prefix (pendingNewToken or pendingRenewal), or null. The
     * nonces received and the actions are not stored, so they start empty.
     */
    private PendingToken loadPending(AliasContext context, SharedPreferences prefs, String idKey, String prefix,
            String verificationErrorReasonKey) throws TokenKeystoreException, InvalidProtocolBufferException {
        String tokenId = prefs.getString(key(context, idKey), null);
        if (tokenId == null) {
            return null;
        }
        int keystoreType = KeystoreTypes.fromNumber(prefs.getInt(key(context, prefix + "KeystoreType"), 0));
        Keystore keystore = keystoreFor(keystoreType);
        PendingToken pending = new PendingToken(tokenId, keystoreType,
                keystore.getProvider(),
                keystore.getTokenPrivateKey(context, tokenId), keystore.getTokenPublicKey(context, tokenId),
                keystore.getEncryptionPrivateKey(context, tokenId), keystore.getEncryptionPublicKey(context, tokenId),
                crypto, TOKEN_VERSION,
                prefs.getLong(key(context, prefix + "CommandDeadline"), 0L),
                new ArrayList<byte[]>(), new ArrayList<TokenAction>(),
                context,
                prefs.getBoolean(key(context, prefix + "PerformAttestation"), false),
                bytes(prefs, key(context, prefix + "Nonce")),
                prefs.getLong(key(context, prefix + "GoogleCloudProjectNumber"), 0L));
        byte[] command = bytes(prefs, key(context, prefix + "CommandAttestation"));
        if (command != null) {
            pending.pendingCommand = DeviceAttestation.parseFrom(command);
        }
        pending.creationErrorClassName = prefs.getString(key(context, prefix + "AttestationCreationErrorClassName"), null);
        pending.creationErrorMessage = prefs.getString(key(context, prefix + "AttestationCreationErrorMessage"), null);
        pending.verificationErrorReason = prefs.getString(key(context, verificationErrorReasonKey), null);
        pending.verificationErrorCode = prefs.getString(key(context, prefix + "AttestationVerificationErrorCode"), null);
        return pending;
    }

    /**
     * Software keys for the preferences key store, hardware keys otherwise.
     */
    private Keystore keystoreFor(int keystoreType) {
        return keystoreType == KeystoreTypes.SHARED_PREFERENCES ? softwareKeystore : hardwareKeystore;
    }

    private String key(AliasContext context, String propertyName) {
        return propertyStore.keyFor(context, propertyName);
    }

    private static byte[] bytes(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }
}
