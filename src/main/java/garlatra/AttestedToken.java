/*
 * A token kind that adds a validity window, a certificate and attestation flags to TokenBase. Its
 * attestation error details go into the mutable fields it inherits from TokenBase. TokenBase.token
 * attaches this certificate when a request asks for one, and it throws for any token that is not
 * an AttestedToken.
 */
package garlatra;

import attestation.AttestationToken;

import java.security.PrivateKey;
import java.security.Provider;

public final class AttestedToken extends TokenBase {
    public final byte[] certificate;
    public final boolean attested;
    public final boolean attestRequired;
    /**
     * Not final, so it can be assigned after construction; the constructor leaves it null.
     */
    public AttestationToken attestation;
    public final long validityStart;
    public final long validityEnd;
    /**
     * Volatile, so a successor token assigned on one thread is visible to readers on other
     * threads; it is null until something sets it.
     */
    public volatile TokenBase renewedToken;

    public AttestedToken(String tokenId, long validityStart, long validityEnd,
            int keystoreType,
            // Keystore
            Provider provider, PrivateKey signingKey, byte[] signingKeyBytes,
            PrivateKey attestationKey, byte[] attestationKeyBytes,
            // Attestation
            byte[] certificate,
            // Crypto
            TokenCrypto crypto, int tokenVersion,
            AliasKey alias,

            // State
            boolean attested,
            boolean attestRequired,
            String creationErrorClassName, String creationErrorMessage, String verificationErrorReason, String verificationErrorCode
            ) {
        super(tokenId, keystoreType, provider, signingKey, signingKeyBytes, attestationKey, attestationKeyBytes, crypto, tokenVersion, alias);
        this.validityStart = validityStart;
        this.validityEnd = validityEnd;
        this.certificate = certificate;
        this.attested = attested;
        this.attestRequired = attestRequired;
        this.creationErrorClassName = creationErrorClassName;
        this.creationErrorMessage = creationErrorMessage;
        this.verificationErrorReason = verificationErrorReason;
        this.verificationErrorCode = verificationErrorCode;
    }

}
