/*
 * Holds an axis-aligned float rectangle in four public final fields and gives it value semantics.
 * equals and hashCode read the same four fields through Float methods, so two rects built from
 * equal numbers are interchangeable as map or set keys.
 */
package app.geometry;

/**
 * Immutable float rectangle that stores width and height as given, without checking for negative
 * values.
 */
public final class Rect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Rect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return "Rect(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ')';
    }

    /**
     * Folds the four field hashes with multiplier 31 in declaration order. Int overflow simply
     * wraps around, as Java int arithmetic does.
     */
    public int hashCode() {
        return (((((Float.hashCode(this.x) * 31) + Float.hashCode(this.y)) * 31) + Float.hashCode(this.width)) * 31) + Float.hashCode(this.height);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect)) {
            return false;
        }
        Rect rect = (Rect) other;
        // Float.compare makes NaN fields equal and keeps 0.0f apart from -0.0f, consistent with
        // hashCode.
        return Float.compare(this.x, rect.x) == 0 && Float.compare(this.y, rect.y) == 0 && Float.compare(this.width, rect.width) == 0 && Float.compare(this.height, rect.height) == 0;
    }
}
