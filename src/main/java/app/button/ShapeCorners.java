package app.button;

import V5.a_2;
import V5.c_2;

public final class ShapeCorners {
    public static final a_2 ZERO = new a_2(0.0f);
    public final c_2 bottomLeftCorner;
    public final c_2 bottomRightCorner;
    public final c_2 topLeftCorner;
    public final c_2 topRightCorner;

    /**
     * The argument order is topLeft, bottomLeft, topRight, bottomRight, which is not the field
     * order. Callers must pass corners in this order.
     */
    public ShapeCorners(c_2 topLeft, c_2 bottomLeft, c_2 topRight, c_2 bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }
}
