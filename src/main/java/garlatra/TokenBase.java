/*
 * Holds the identity, keys and crypto helper that every token kind shares, and builds a signed
 * token message from a TokenRequest. token() stamps the drift-corrected current time, then packs
 * the token id, actions, received nonces and device details into one payload. It serializes the
 * payload list once, signs those bytes, and attaches the certificate only when the request asks
 * for it and the token is an AttestedToken. The attestation error fields are left mutable so that
 * subclasses can fill them in.
 */
package garlatra;

import app.deviceinfo.TokenAction;
import app.device.token.DeviceStatusReport;
import app.device.token.SignatureInfo;
import app.device.token.SignatureInfoBuilder;
import app.device.token.SignatureType;
import app.device.token.SignedPayloads;
import app.device.token.SignedPayloadsBuilder;
import app.device.token.TokenRequestBuilder;
import app.device.token.TokenPayload;
import app.device.token.TokenPayloadBuilder;
import app.device.token.TokenPayloads;
import app.networktime.DriftCorrectedClock;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SignatureException;
import java.util.Collection;

import no.obnelin.abt.android.token.exception.UnableToIncludeCertificateException;
import no.obnelin.abt.android.token.exception.UnableToPerformCryptoOperationException;

public abstract class TokenBase {

    public final String tokenId;
    public final int keystoreType;
    public final Provider provider;
    public final PrivateKey signingKey;
    public final byte[] signingKeyBytes;


    // Attestation
    public final PrivateKey attestationKey;
    public final byte[] attestationKeyBytes;


    // Crypto
    public final TokenCrypto crypto;

    public final int tokenVersion;
    public final AliasKey alias;

    // Attestation info
    public String creationErrorClassName;
    public String creationErrorMessage;
    public String verificationErrorReason;
    public String verificationErrorCode;


    public TokenBase(
            String tokenId,
            int keystoreType,
            Provider provider,
            PrivateKey signingKey, byte[] signingKeyBytes,
            PrivateKey attestationKey, byte[] attestationKeyBytes,
            TokenCrypto crypto, int tokenVersion, AliasKey alias) {
        this.tokenId = tokenId;
        this.keystoreType = keystoreType;
        this.provider = provider;

        this.signingKey = signingKey;
        this.signingKeyBytes = signingKeyBytes;

        this.attestationKey = attestationKey;
        this.attestationKeyBytes = attestationKeyBytes;

        this.crypto = crypto;
        this.tokenVersion = tokenVersion;
        this.alias = alias;
    }

    /***
     * Build signed payloads.
     *
     * @param request request
     * @return the signed token
     * @throws UnableToIncludeCertificateException if the certificate should be included but this token has none
     * @throws UnableToPerformCryptoOperationException if there's an error with crypto
     */
    public SignedPayloads token(TokenRequest request)
            throws UnableToIncludeCertificateException, UnableToPerformCryptoOperationException {


        Collection requestSet = request.receivedNonces;
        TokenAction[] action = request.actions;
        DeviceStatusReport statusReport = request.deviceDetails;

        try {
            // The crypto helper's target must be a DriftCorrectedClock; any other type throws
            // ClassCastException, which the catch below does not wrap.
            DriftCorrectedClock driftCorrectedClock = (DriftCorrectedClock) crypto.target;

            // TOKEN
            long millis = driftCorrectedClock.getTimeMillis();
            // floorDiv and floorMod keep nanos in the range 0 to 999,999,999 even for negative
            // times. For example, millis = 1500 gives seconds 1 and nanos 500,000,000, while
            // millis = -1 gives seconds -1 and nanos 999,000,000. The int cast is safe because 999
            // * 1,000,000 fits in an int.
            Timestamp ts = Timestamp.newBuilder().setSeconds(Math.floorDiv(millis, 1000L)).setNanos((int) Math.floorMod(millis, 1000L) * 1000000).build();
            TokenRequestBuilder requestBuilder = app.device.token.TokenRequest.newBuilder().setDeviceTimestamp(ts);
            ByteString tokenIdBin = ByteString.copyFrom(TokenCrypto.uuidToBytes(this));
            requestBuilder.setTokenIdBinary(tokenIdBin);
            // Actions are added in array order; a null array throws NullPointerException.
            for (TokenAction tokenAction : action) {
                requestBuilder.addActions(tokenAction);
            }

            // The raw collection is cast without a check; an element that is not a byte[] throws
            // ClassCastException here. Nonces go in the collection's iteration order.
            for (byte[] nonce : (Collection<byte[]>) requestSet) {
                ByteString nonceBytes = ByteString.copyFrom(nonce);
                requestBuilder.addReceivedNonces(nonceBytes);
            }

            requestBuilder.setDeviceDetails(statusReport);

            TokenPayloadBuilder payloadBuilder = TokenPayload.newBuilder();
            payloadBuilder.setMobileIdTokenPayload(requestBuilder);
            TokenPayload signedPayload = payloadBuilder.build();

            // Signed payload list
            TokenPayloads payloads = TokenPayloads.newBuilder().addSignedPayloads(signedPayload).build();
            // The payload list is serialized once, and the same ByteString is both signed and
            // stored in the result, so the signature covers exactly the embedded bytes.
            ByteString payloadsUnsigned = payloads.toByteString();

            // Signature
            SignatureInfoBuilder sigBuilder = SignatureInfo.newBuilder();
            sigBuilder.setIssuer("N");
            // This only labels the signature; the actual algorithm is whatever
            // TokenCrypto.signData applies.
            sigBuilder.setType(SignatureType.SIGNATURE_TYPE_SHA256_WITH_ECDSA);

            ByteString signature = TokenCrypto.signData(this, payloadsUnsigned);
            sigBuilder.setSignature(signature);
            // A certificate is only available from an AttestedToken. Asking for one on any other
            // token kind throws UnableToIncludeCertificateException instead of silently leaving it
            // out.
            if (request.includeCertificate) {
                if (this instanceof AttestedToken) {
                    AttestedToken att = (AttestedToken) this;
                    ByteString certificate = ByteString.copyFrom(att.certificate);
                    sigBuilder.setCertificate(certificate);
                } else {
                    throw new UnableToIncludeCertificateException();
                }
            }

            // Final token
            SignedPayloadsBuilder signedPayloadsBuilder = SignedPayloads.newBuilder();
            signedPayloadsBuilder.setSignature(sigBuilder);
            signedPayloadsBuilder.setSignedPayloads(payloadsUnsigned);
            SignedPayloads signedPayloads = signedPayloadsBuilder.build();
            return signedPayloads;
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            throw new UnableToPerformCryptoOperationException("Error creating token", e);
        }
    }
}
