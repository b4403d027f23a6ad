/*
 * Fills either a diamond or an upward triangle within the width and height held by the Shape base
 * class, choosing by the variant fixed at construction.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

/**
 * Pointed shape: a diamond if the variant is 0, a triangle otherwise.
 */
public final class PointedShape extends Shape {
    public final int variant;

    public PointedShape(int shape) {
        variant = shape;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        Path path = new Path();
        switch (variant) {
            case 0:
                // Diamond
                path.moveTo(getWidth() / 2F, getHeight());
                path.lineTo(getWidth(), getHeight() / 2F);
                path.lineTo(getWidth() / 2F, 0);
                path.lineTo(0, getHeight() / 2F);
                path.lineTo(getWidth() / 2F, getHeight());
                canvas.drawPath(path, paint);
                break;
            default:
                // Triangle
                path.moveTo(0, getHeight());
                path.lineTo(getWidth(), getHeight());
                path.lineTo(getWidth() / 2F, 0);
                path.lineTo(0, getHeight());
                canvas.drawPath(path, paint);
        }
    }
}
