package digest;

import app.holder.MultiAdapter;

import crypto.AlgorithmParams;
import crypto.Xof;
import text.MessageUtils;

public final class ShakeDigest extends Digest implements Xof {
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
        // Output is twice the bit strength in bits, so 128 gives 32 bytes and 256 gives 64.
        int i2 = this.bitLength / 4;
        squeezeBytes(bArr, i, i2);
        return i2;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHAKE" + this.bitLength;
    }

    @Override
    public final int getDigestSize() {
        return this.bitLength / 4;
    }

    @Override
    public final AlgorithmParams createAlgorithmParams() {
        return new MultiAdapter(getAlgorithmName());
    }

    public final int squeezeBytes(byte[] bArr, int i, int i2) {
        squeezeOutput(bArr, i, i2);
        // Resetting afterwards means one squeezeBytes call ends that output stream.
        initialize(this.bitLength);
        return i2;
    }

    public final void squeezeOutput(byte[] bArr, int i, int i2) {
        if (!this.squeezing) {
            // The four-bit SHAKE suffix is absorbed only before the first squeeze, so further
            // calls extend the same output.
            absorbBits(15, 4);
        }
        // Widened to long so a large byte count cannot overflow when converted to bits.
        squeeze(i, ((long) i2) * 8, bArr);
    }

    // Uses the given bit length without checking it; the second argument is ignored
    public ShakeDigest(int i, int i1) {
        super(i);
    }
}
