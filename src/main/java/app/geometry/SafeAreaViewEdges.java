/*
 * Immutable holder of one EdgeValue per side of a safe area, in top, right, bottom, left order,
 * with value-style equals, hashCode and toString.
 */
package app.geometry;

public final class SafeAreaViewEdges {
    public final EdgeValue top;
    public final EdgeValue right;
    public final EdgeValue bottom;
    public final EdgeValue left;

    public SafeAreaViewEdges(EdgeValue top, EdgeValue right, EdgeValue bottom, EdgeValue left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SafeAreaViewEdges)) {
            return false;
        }
        SafeAreaViewEdges safeAreaViewEdges = (SafeAreaViewEdges) other;
        // Edges are compared with ==, so two holders are equal only when each side refers to the
        // identical EdgeValue instance.
        return this.top == safeAreaViewEdges.top && this.right == safeAreaViewEdges.right && this.bottom == safeAreaViewEdges.bottom && this.left == safeAreaViewEdges.left;
    }

    public int hashCode() {
        // Standard 31-multiplier combination in top, right, bottom, left order; a null edge makes
        // this throw NullPointerException.
        return (((((this.top.hashCode() * 31) + this.right.hashCode()) * 31) + this.bottom.hashCode()) * 31) + this.left.hashCode();
    }

    public String toString() {
        return "SafeAreaViewEdges(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ')';
    }
}
