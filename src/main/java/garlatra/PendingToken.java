/*
 * A token kind that also carries request data: a command deadline, received nonces, actions, an
 * attestation policy flag, a nonce and a cloud project number, all fixed at construction. The
 * received nonces and actions lists are kept as passed, not copied, so changes the caller makes to
 * them later are seen here. Only active and pendingCommand can change after construction. active
 * starts true and pendingCommand starts null.
 */
package garlatra;

import app.deviceinfo.TokenAction;

import com.google.protobuf.MessageLite;

import java.security.PrivateKey;
import java.security.Provider;
import java.util.List;

public final class PendingToken extends TokenBase {
    public final long commandDeadline;
    public final List<byte[]> receivedNonces;
    public final List<TokenAction> actions;
    public final boolean performAttestation;
    public final long googleCloudProjectNumber;
    public final byte[] nonce;

    /**
     * A plain field that is neither final nor volatile, so another thread only sees a change if
     * the code uses some outside synchronization.
     */
    public boolean active = true;

    public MessageLite pendingCommand = null;

    public PendingToken(
            String tokenId,
            int keystoreType,
            // Keystore
            Provider provider, PrivateKey signingKey, byte[] signingKeyBytes,
            PrivateKey attestationKey, byte[] attestationKeyBytes,
            // Crypto
            TokenCrypto crypto, int tokenVersion, long commandDeadline, List<byte[]> receivedNonces, List<TokenAction> actions,
            AliasKey alias,
            // Policy
            boolean performAttestation,
            byte[] nonce,
            // Attestation
            long googleCloudProjectNumber) {
        super(tokenId, keystoreType, provider, signingKey, signingKeyBytes, attestationKey, attestationKeyBytes, crypto, tokenVersion, alias);
        this.commandDeadline = commandDeadline;
        this.receivedNonces = receivedNonces;
        this.actions = actions;
        this.performAttestation = performAttestation;
        this.nonce = nonce;
        this.googleCloudProjectNumber = googleCloudProjectNumber;
    }

}
