/*
 * Computes SHA-3 hashes with the Keccak sponge and allows only the 224, 256, 384 and 512-bit
 * sizes; finalizing pads, squeezes fixedOutputLength bits and resets for reuse.
 */
package digest;

import org.bouncycastle.crypto.digests.KeccakDigest;

import text.MessageUtils;

public final class Sha3Digest extends KeccakDigest {
    public Sha3Digest(int i) {
        super(checkBitLength(i));
    }

    // Validated before the superclass is initialized
    private static int checkBitLength(int i) {
        if (i != 224 && i != 256 && i != 384 && i != 512) {
            throw new IllegalArgumentException(MessageUtils.formatValue(i, "'bitLength' ", " not supported for SHA-3"));
        }
        return i;
    }

    @Override
    public final int doFinal(byte[] bArr, int i) {
        // Appends the two-bit SHA-3 domain suffix that sets it apart from plain Keccak.
        absorbBits(2, 2);
        squeeze(bArr, i, this.fixedOutputLength);
        reset();
        return getDigestSize();
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA3-" + this.fixedOutputLength;
    }
}
