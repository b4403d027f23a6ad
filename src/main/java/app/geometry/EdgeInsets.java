/*
 * Holds four float insets as an immutable value whose equality, hashing and text form use all four
 * fields. equals compares each field with Float.compare and hashCode combines the same fields, so
 * equal insets always hash the same.
 */
package app.geometry;

/**
 * The safe area's insets: top, right, bottom and left.
 */
public final class EdgeInsets {
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    /**
     * Arguments run clockwise from the top, in the same order as the fields.
     */
    public EdgeInsets(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets insets = (EdgeInsets) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.top, insets.top) == 0 && Float.compare(this.right, insets.right) == 0 && Float.compare(this.bottom, insets.bottom) == 0 && Float.compare(this.left, insets.left) == 0;
    }

    public int hashCode() {
        // Mixes the fields in top, right, bottom, left order with multiplier 31; it must use the
        // same fields as equals.
        return (((((Float.hashCode(this.top) * 31) + Float.hashCode(this.right)) * 31) + Float.hashCode(this.bottom)) * 31) + Float.hashCode(this.left);
    }

    public String toString() {
        // Example: new EdgeInsets(1, 0, 2, 0) prints EdgeInsets(top=1.0, right=0.0, bottom=2.0,
        // left=0.0).
        return "EdgeInsets(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ')';
    }
}
