/*
 * Holds nonce bytes, a flags value and a validity window given as two longs. isValidAt tests one
 * instant against the window, and compareTo orders nonces by the start of their window. equals and
 * hashCode use the bytes and both bounds but ignore flags.
 */
package app.ticket;

import java.util.Arrays;
import java.util.Objects;

/**
 * A nonce together with the interval in which it is valid.
 */
public final class VisualTicketNonce implements Comparable {
    public byte[] nonce;
    public int flags;
    public long validFrom;
    public long validUntil;

    public VisualTicketNonce() {
    }

    public final boolean isValidAt(long epoch) {
        // The window is half-open: with validFrom 100 and validUntil 200, 100 and 199 are valid
        // but 200 is not. If validUntil is not above validFrom, no instant is valid.
        return this.validFrom <= epoch && epoch < this.validUntil;
    }

    @Override
    public final int compareTo(Object t) {
        VisualTicketNonce other = (VisualTicketNonce) t;
        // Orders by validFrom alone, so two nonces with equal starts compare as 0 even when equals
        // returns false. An argument of another type fails the cast.
        return Long.compare(this.validFrom, (other).validFrom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            VisualTicketNonce that = (VisualTicketNonce) o;
            if (!Arrays.equals(this.nonce, that.nonce)) {
                return false;
            } else if (this.validFrom != that.validFrom) {
                return false;
            } else {
                return this.validUntil == that.validUntil;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.validFrom, this.validUntil) * 31 + Arrays.hashCode(this.nonce);
    }

    @Override
    public final String toString() {
        // Prints only the two bounds; neither the nonce bytes nor the flags appear.
        return "VisualTicketNonce{" +
                "valid " + this.validFrom + " to " + this.validUntil +
                '}';
    }
}
