/*
 * Stages the token state for one alias into a SharedPreferences editor, under keys built by
 * TokenPropertyStore.keyFor. There are three separate key sets: a stored token, a pending new
 * token and a pending renewal. Each set has its own save method and clear method. Every method
 * only stages edits; nothing is written to storage until commit, which throws if the write fails.
 * close releases the store's shared lock without committing, so any edits staged but not committed
 * are not written.
 */
package garlatra;

import android.content.SharedPreferences;
import android.util.Base64;

import keystore.KeystoreTypes;

import app.network.TokenPropertyStore;

import java.io.Closeable;
import java.util.concurrent.locks.ReentrantLock;

public final class PreferencesEditor implements Closeable {
    /**
     * Holds the same reference as keyBuilder; close reaches the shared lock through this field.
     */
    public final TokenPropertyStore keyBuilderCopy;
    public final TokenPropertyStore keyBuilder;
    public final SharedPreferences.Editor editor;
    public final AliasKey alias;

    /**
     * The constructor does not acquire the lock. The thread that uses this editor must already
     * hold keyBuilder.lock, because close will release it.
     */
    public PreferencesEditor(TokenPropertyStore keyBuilder, SharedPreferences.Editor editor, AliasKey alias) {
        this.keyBuilderCopy = keyBuilder;
        this.keyBuilder = keyBuilder;
        this.alias = alias;
        this.editor = editor;
    }

    @Override
    public void close() {
        // The cast requires the store's lock to be a ReentrantLock. Calling unlock from a thread
        // that does not hold the lock throws IllegalMonitorStateException. Each close releases
        // exactly one hold on the lock.
        ReentrantLock sharedLock = (ReentrantLock) keyBuilderCopy.lock;
        sharedLock.unlock();
    }

    /**
     * Records a pending new token under the pendingNewToken key set. The id, the deadline and the
     * scalar flags are always written. Each nullable value is stored when it is present and its
     * key is removed when it is null. This way a value left over from an earlier save cannot
     * survive when the new save has no value for it.
     */
    public void savePendingNewToken(int keystoreType, long commandDeadline, long googleCloudProjectNumber, String tokenId,
                                 String attestationType,
                                 String attestationCreationErrorClassName, String attestationCreationErrorMessage,
                                 String attestationVerificationErrorReason, String attestationVerificationErrorCode,
                                 boolean attestRequired, boolean performAttestation,
                                 byte[] pendingNewTokenNonce, byte[] pendingNewTokenCommandResponseBytes) {
        editor.putString(keyBuilder.keyFor(this.alias, "pendingNewTokenId"), tokenId);
        editor.putLong(keyBuilder.keyFor(this.alias, "pendingNewTokenCommandDeadline"), commandDeadline);
        // If the attestation response is null, the key is removed rather than left holding data
        // from an earlier save.
        String suffix = keyBuilder.keyFor(this.alias, "pendingNewTokenCommandAttestation");
        if (pendingNewTokenCommandResponseBytes != null) {
            // NO_WRAP encodes the bytes as one line of Base64 with no line breaks; anything that
            // reads the value back must decode it the same way.
            editor.putString(suffix, Base64.encodeToString(pendingNewTokenCommandResponseBytes, Base64.NO_WRAP));
        } else {
            editor.remove(suffix);
        }
        String key2 = keyBuilder.keyFor(alias, "pendingNewTokenCommandAttestationType");
        if (attestationType != null) {
            editor.putString(key2, attestationType);
        } else {
            editor.remove(key2);
        }
        String suffix3 = keyBuilder.keyFor(this.alias, "pendingNewTokenAttestationCreationErrorClassName");
        if (attestationCreationErrorClassName != null) {
            editor.putString(suffix3, attestationCreationErrorClassName);
        } else {
            editor.remove(suffix3);
        }
        String suffix4 = keyBuilder.keyFor(this.alias, "pendingNewTokenAttestationCreationErrorMessage");
        if (attestationCreationErrorMessage != null) {
            editor.putString(suffix4, attestationCreationErrorMessage);
        } else {
            editor.remove(suffix4);
        }
        String suffix5 = keyBuilder.keyFor(this.alias, "pendingNewTokenAttestationVerificationErrorReason");
        if (attestationVerificationErrorReason != null) {
            editor.putString(suffix5, attestationVerificationErrorReason);
        } else {
            editor.remove(suffix5);
        }
        String suffix6 = keyBuilder.keyFor(this.alias, "pendingNewTokenAttestationVerificationErrorCode");
        if (attestationVerificationErrorCode != null) {
            editor.putString(suffix6, attestationVerificationErrorCode);
        } else {
            editor.remove(suffix6);
        }
        String suffix7 = keyBuilder.keyFor(this.alias, "pendingNewTokenNonce");
        if (pendingNewTokenNonce != null) {
            editor.putString(suffix7, Base64.encodeToString(pendingNewTokenNonce, Base64.NO_WRAP));
        } else {
            editor.remove(suffix7);
        }
        // The project number and the flags have no absent state: a caller that passes 0 or false
        // stores 0 or false.
        editor.putLong(keyBuilder.keyFor(this.alias, "pendingNewTokenGoogleCloudProjectNumber"), googleCloudProjectNumber);
        editor.putBoolean(keyBuilder.keyFor(this.alias, "pendingNewTokenRequireAttestation"), attestRequired);
        editor.putBoolean(keyBuilder.keyFor(this.alias, "pendingNewTokenPerformAttestation"), performAttestation);
        // The keystore type is stored as the number that KeystoreTypes.toNumber returns, not as
        // the raw int; readers must map it back the same way. Unlike saveToken, this method stores
        // the value even when it is 0.
        editor.putInt(keyBuilder.keyFor(alias, "pendingNewTokenKeystoreType"), KeystoreTypes.toNumber(keystoreType));
    }

    /**
     * Mirrors savePendingNewToken, but for the pendingRenewal key set: the same rules for null
     * removal, Base64 encoding and always-written scalars apply.
     */
    public void savePendingRenewal(int keystoreType, long deadline, long googleCloudProjectNumber, String tokenId,
                                  String attestationType,
                                  String attestationCreationErrorClassName, String attestationCreationErrorMessage,
                                  String attestationVerificationErrorReason, String attestationVerificationErrorCode,
                                  boolean attestRequired, boolean performAttestation,
                                  byte[] renewalNonce, byte[] attestBytes
    ) {
        editor.putString(keyBuilder.keyFor(alias, "pendingRenewalTokenId"), tokenId);
        editor.putLong(keyBuilder.keyFor(alias, "pendingRenewalCommandDeadline"), deadline);
        String key = keyBuilder.keyFor(this.alias, "pendingRenewalCommandAttestation");
        if (attestBytes != null) {
            editor.putString(key, Base64.encodeToString(attestBytes, Base64.NO_WRAP));
        } else {
            editor.remove(key);
        }
        String key2 = keyBuilder.keyFor(alias, "pendingRenewalCommandAttestationType");
        if (attestationType != null) {
            editor.putString(key2, attestationType);
        } else {
            editor.remove(key2);
        }
        String key3 = keyBuilder.keyFor(alias, "pendingRenewalAttestationCreationErrorClassName");
        if (attestationCreationErrorClassName != null) {
            editor.putString(key3, attestationCreationErrorClassName);
        } else {
            editor.remove(key3);
        }
        String key4 = keyBuilder.keyFor(alias, "pendingRenewalAttestationCreationErrorMessage");
        if (attestationCreationErrorMessage != null) {
            editor.putString(key4, attestationCreationErrorMessage);
        } else {
            editor.remove(key4);
        }
        // This key string must match the one in clearPendingRenewal character for character. If
        // the two differ, a clear would leave this value stored.
        String key5 = keyBuilder.keyFor(alias, "pendingRenewalAttestationVerificationErrorrReason");
        if (attestationVerificationErrorReason != null) {
            editor.putString(key5, attestationVerificationErrorReason);
        } else {
            editor.remove(key5);
        }
        String key6 = keyBuilder.keyFor(alias, "pendingRenewalAttestationVerificationErrorCode");
        if (attestationVerificationErrorCode != null) {
            editor.putString(key6, attestationVerificationErrorCode);
        } else {
            editor.remove(key6);
        }
        String key7 = keyBuilder.keyFor(alias, "pendingRenewalNonce");
        if (renewalNonce != null) {
            editor.putString(key7, Base64.encodeToString(renewalNonce, Base64.NO_WRAP));
        } else {
            editor.remove(key7);
        }
        editor.putLong(keyBuilder.keyFor(this.alias, "pendingRenewalGoogleCloudProjectNumber"), googleCloudProjectNumber);
        editor.putBoolean(keyBuilder.keyFor(alias, "pendingRenewalRequireAttestation"), attestRequired);
        editor.putBoolean(keyBuilder.keyFor(alias, "pendingRenewalPerformAttestation"), performAttestation);
        editor.putInt(keyBuilder.keyFor(alias, "pendingRenewalKeystoreType"), KeystoreTypes.toNumber(keystoreType));
    }


    /**
     * Records the current token under the unprefixed key set. The id, the validity bounds and the
     * two flags are always written. Each nullable string and the certificate are written when
     * present and removed when null.
     */
    public void saveToken(String tokenId, long validityStart, long validityEnd, boolean attested, boolean attestRequired,
                   String creationErrorClassName, String creationErrorMessage, String verificationErrorReason, String verificationErrorCode,
                   byte[] certificate, int keystoreType) {
        editor.putString(keyBuilder.keyFor(alias, "tokenId"), tokenId);
        editor.putLong(keyBuilder.keyFor(alias, "tokenValidityStart"), validityStart);
        editor.putLong(keyBuilder.keyFor(alias, "tokenValidityEnd"), validityEnd);
        editor.putBoolean(keyBuilder.keyFor(alias, "attested"), attested);
        editor.putBoolean(keyBuilder.keyFor(alias, "attestRequired"), attestRequired);
        String key = keyBuilder.keyFor(alias, "attestationCreationErrorClassName");
        if (creationErrorClassName != null) {
            editor.putString(key, creationErrorClassName);
        } else {
            editor.remove(key);
        }
        String key2 = keyBuilder.keyFor(alias, "attestationCreationErrorMessage");
        if (creationErrorMessage != null) {
            editor.putString(key2, creationErrorMessage);
        } else {
            editor.remove(key2);
        }
        String key3 = keyBuilder.keyFor(alias, "attestationVerificationErrorReason");
        if (verificationErrorReason != null) {
            editor.putString(key3, verificationErrorReason);
        } else {
            editor.remove(key3);
        }
        String key4 = keyBuilder.keyFor(alias, "attestationVerificationErrorCode");
        if (verificationErrorCode != null) {
            editor.putString(key4, verificationErrorCode);
        } else {
            editor.remove(key4);
        }
        String key5 = keyBuilder.keyFor(alias, "tokenCertificate");
        if (certificate != null) {
            editor.putString(key5, Base64.encodeToString(certificate, Base64.NO_WRAP));
        } else {
            editor.remove(key5);
        }
        String key6 = keyBuilder.keyFor(alias, "keystoreType");
        // A keystore type of 0 removes the key instead of storing a number. For example, if
        // saveToken(..., 0) follows an earlier save with type 2, the key from that earlier save is
        // removed.
        if (keystoreType != 0) {
            editor.putInt(key6, KeystoreTypes.toNumber(keystoreType));
        } else {
            editor.remove(key6);
        }
    }

    /**
     * Removes every key that savePendingNewToken can write, so a committed clear leaves no trace
     * of the pending token. A key added to the save method must also be added here.
     */
    public void clearPendingNewToken() {
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenId"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenCommandAttestation"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenCommandAttestationType"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenCommandDeadline"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenAttestationCreationErrorMessage"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenAttestationCreationErrorClassName"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenAttestationVerificationErrorReason"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenAttestationVerificationErrorCode"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenNonce"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenGoogleCloudProjectNumber"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenRequireAttestation"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenPerformAttestation"));
        editor.remove(keyBuilder.keyFor(alias, "pendingNewTokenKeystoreType"));
    }

    /**
     * The counterpart of savePendingRenewal; both methods must name the same keys.
     */
    public void clearPendingRenewal() {
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalTokenId"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalCommandAttestation"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalCommandAttestationType"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalCommandDeadline"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalAttestationCreationErrorMessage"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalAttestationCreationErrorClassName"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalAttestationVerificationErrorrReason"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalAttestationVerificationErrorCode"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalNonce"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalGoogleCloudProjectNumber"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalRequireAttestation"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalPerformAttestation"));
        editor.remove(keyBuilder.keyFor(alias, "pendingRenewalKeystoreType"));
    }

    /**
     * The counterpart of saveToken; a key added there must also be added here.
     */
    public void clearToken() {
        editor.remove(keyBuilder.keyFor(alias, "tokenId"));
        editor.remove(keyBuilder.keyFor(alias, "tokenValidityStart"));
        editor.remove(keyBuilder.keyFor(alias, "tokenValidityEnd"));
        editor.remove(keyBuilder.keyFor(alias, "attested"));
        editor.remove(keyBuilder.keyFor(alias, "attestRequired"));
        editor.remove(keyBuilder.keyFor(alias, "attestationCreationErrorMessage"));
        editor.remove(keyBuilder.keyFor(alias, "attestationCreationErrorClassName"));
        editor.remove(keyBuilder.keyFor(alias, "attestationVerificationErrorReason"));
        editor.remove(keyBuilder.keyFor(alias, "attestationVerificationErrorCode"));
        editor.remove(keyBuilder.keyFor(alias, "tokenCertificate"));
        editor.remove(keyBuilder.keyFor(alias, "keystoreType"));
    }

    /**
     * editor.commit returns false when the write fails, so staged edits are never silently lost.
     * The method throws instead, with the alias name in the message.
     */
    public void commit() {
        if (!editor.commit()) {
            // The cast requires alias to be an AliasContext; any other AliasKey would throw
            // ClassCastException here, before the IllegalStateException is built.
            throw new IllegalStateException("Problem committing preferences for " + ((AliasContext) alias).alias);
        }
    }
}
