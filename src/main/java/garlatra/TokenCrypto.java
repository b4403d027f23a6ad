/*
 * Carries a target object and a kind number, plus two static helpers that work on a token. One
 * writes the token's UUID id as bytes; the other signs data with the token's signing key.
 */
package garlatra;

import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.util.UUID;

/**
 * Holds the object a token operation works with (the token clock for kind 26, a client for 27),
 * and the token's binary id and signing routines.
 */
public final class TokenCrypto {
    public final Object target;
    public final int kind;

    public TokenCrypto(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The 16 bytes of the token id, a UUID: the most significant half first.
     */
    public static byte[] uuidToBytes(TokenBase token) {
        // A tokenId that is not in UUID form makes fromString throw IllegalArgumentException.
        UUID uuid = UUID.fromString(token.tokenId);
        // ByteBuffer writes big-endian, so the id 00112233-4455-6677-8899-aabbccddeeff gives the
        // bytes 00 11 22 … ee ff in text order.
        return ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits())
                .putLong(uuid.getLeastSignificantBits())
                .array();
    }

    /**
     * Signs data with SHA256withECDSA and the token's signing key, on the token's provider when it
     * has one.
     */
    public static ByteString signData(TokenBase token, ByteString data)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        // When a provider is given, getInstance throws NoSuchAlgorithmException if that provider
        // lacks the algorithm, instead of trying other providers.
        Signature signature = token.provider != null
                ? Signature.getInstance("SHA256withECDSA", token.provider)
                : Signature.getInstance("SHA256withECDSA");
        signature.initSign(token.signingKey);
        signature.update(data.toByteArray());
        // The result is the DER-encoded signature, whose length can vary from call to call.
        return ByteString.copyFrom(signature.sign());
    }
}
