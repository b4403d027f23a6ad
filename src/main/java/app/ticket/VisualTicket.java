/*
 * Value object with two public, optional code fields, one per version, both null after the
 * no-argument constructor. equals and hashCode work over both fields, and toString names only the
 * version that is held.
 */
package app.ticket;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import visualcode.VisualCode;
import visualcode2.VisualCodeVersion2;

/**
 * Holds either a version 1 or a version 2 visual code.
 */
public final class VisualTicket {
    /**
     * Raw-typed set holding the Integers 1 and 2.
     */
    public static final HashSet supportedVersions = new HashSet(Arrays.asList(new Integer[]{1, 2}));
    public VisualCode versionOne;
    public VisualCodeVersion2 versionTwo;

    public VisualTicket() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            VisualTicket that = (VisualTicket) o;
            if (!Objects.equals(this.versionOne, that.versionOne)) {
                return false;
            } else {
                return Objects.equals(this.versionTwo, that.versionTwo);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.versionOne != null ? this.versionOne.hashCode() : 0;
        // versionTwo contributes the content hash of its bytes array. With versionOne null, the
        // result is 31 * 0 plus that hash, which is just the byte hash.
        result = 31 * result + (this.versionTwo != null ? Arrays.hashCode(this.versionTwo.bytes) : 0);
        return result;
    }

    @Override
    public final String toString() {
        // versionOne is checked first, so a ticket with both fields set reports version 1. With
        // neither field set, Object's default string is returned.
        if (this.versionOne != null) {
            return VisualTicket.class.getName() + "[version 1]";
        } else {
            return this.versionTwo != null ? VisualTicket.class.getName() + "[version 2]" : super.toString();
        }
    }
}
