/*
 * Implements the SHAKE extendable-output functions on the Keccak sponge for strength 128 or 256.
 * doOutput can be called repeatedly to stream more bytes, while doFinal emits output and then
 * resets. The one-argument doFinal uses a default length of twice the strength in bits.
 */
package digest;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.Xof;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.digests.KeccakDigest;

import text.MessageUtils;

public final class ShakeDigest extends KeccakDigest implements Xof {
    public ShakeDigest(int i) {
        super(checkBitStrength(i));
    }

    // Validated before the superclass is initialized
    private static int checkBitStrength(int i) {
        if (i != 128 && i != 256) {
            throw new IllegalArgumentException(MessageUtils.formatValue(i, "'bitStrength' ", " not supported for SHAKE"));
        }
        return i;
    }

    @Override
    public final int doFinal(byte[] bArr, int i) {
        // Strength 256 gives fixedOutputLength 256, so 256/4 = 64 bytes (512 bits).
        int i2 = this.fixedOutputLength / 4;
        doFinal(bArr, i, i2);
        return i2;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHAKE" + this.fixedOutputLength;
    }

    @Override
    public final int getDigestSize() {
        return this.fixedOutputLength / 4;
    }

    @Override
    protected final CryptoServiceProperties cryptoServiceProperties() {
        return new DefaultServiceProperties(getAlgorithmName(), this.fixedOutputLength, null, this.purpose);
    }

    public final int doFinal(byte[] bArr, int i, int i2) {
        doOutput(bArr, i, i2);
        // Resetting afterwards means one doFinal call ends that output stream.
        reset();
        return i2;
    }

    public final int doOutput(byte[] bArr, int i, int i2) {
        // The suffix and padding are absorbed only once; later calls keep squeezing the same
        // stream.
        if (!this.squeezing) {
            absorbBits(15, 4);
        }
        // Widened to long so large byte counts don't overflow when turned into bits.
        squeeze(bArr, i, ((long) i2) * 8);
        return i2;
    }

    // Uses the given bit length without checking it; the second argument is ignored
    public ShakeDigest(int i, int i1) {
        super(i);
    }
}
