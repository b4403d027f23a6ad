/*
 * Holds a version 2 code's bytes in a public, mutable field that starts out null; equals and
 * hashCode follow the array's contents, so two instances whose bytes are both null are equal.
 */
package visualcode2;

import java.util.Arrays;

/**
 * A version 2 visual inspection code: the code's bytes as received, which the animated code view
 * draws.
 */
public final class VisualCodeVersion2 {
    /**
     * The code's bytes.
     */
    public byte[] bytes;

    public VisualCodeVersion2() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Arrays.equals(bytes, ((VisualCodeVersion2) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
