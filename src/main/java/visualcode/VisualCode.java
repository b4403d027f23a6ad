package visualcode;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A version 1 visual inspection code: made from the SHA-256 hash of HASH_PREFIX and the payload.
 */
public final class VisualCode {
    /**
     * Hashed before the payload, so a version 1 code is never the plain hash of the payload.
     */
    public static final byte[] HASH_PREFIX = "VisualCode/1:".getBytes(StandardCharsets.US_ASCII);

    public final byte[] hash;
    public final int version;

    public VisualCode(byte[] hash, int version) {
        this.hash = hash;
        this.version = version;
    }

    /**
     * The code of a hash; the hash is copied.
     */
    public static VisualCode fromHash(byte[] hash, int version) {
        return new VisualCode(hash.clone(), version);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VisualCode that = (VisualCode) o;
        return version == that.version && Arrays.equals(hash, that.hash);
    }

    @Override
    public int hashCode() {
        return 31 * version + Arrays.hashCode(hash);
    }
}
