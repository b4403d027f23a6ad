/*
 * Immutable value of three doubles, with equality, hashing and text form all based on the three
 * fields. equals uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which is
 * consistent with Double.hashCode.
 */
package app.properties;

public final class LightPosition {

    public final double azimuthalAngle;
    public final double polarAngle;
    public final double radialCoordinate;

    /**
     * Parameters come in radial, azimuthal, polar order, which differs from the order of the field
     * declarations.
     */
    public LightPosition(double radialCoordinate, double azimuthalAngle, double polarAngle) {
        this.radialCoordinate = radialCoordinate;
        this.azimuthalAngle = azimuthalAngle;
        this.polarAngle = polarAngle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightPosition)) {
            return false;
        }
        LightPosition other = (LightPosition) obj;
        if (Double.compare(this.radialCoordinate, other.radialCoordinate) != 0) {
            return false;
        }
        if (Double.compare(this.azimuthalAngle, other.azimuthalAngle) != 0) {
            return false;
        }
        return Double.compare(this.polarAngle, other.polarAngle) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.radialCoordinate);
        // Uses a 31-multiplier hash over radial, azimuthal and polar in that order: ((h(r) * 31) +
        // h(a)) * 31 + h(p).
        return Double.hashCode(this.polarAngle) + (((result * 31) + Double.hashCode(this.azimuthalAngle)) * 31);
    }

    @Override
    public final String toString() {
        return "LightPosition(radialCoordinate=" + this.radialCoordinate + ", azimuthalAngle=" + this.azimuthalAngle + ", polarAngle=" + this.polarAngle + ')';
    }
}
