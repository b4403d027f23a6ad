/*
 * Draws a heart as a left half made of two cubic curves, mirrored to form the right half. onResize
 * fixes a base size on its first call and afterwards only updates the scale factors, so the path
 * is laid out in base coordinates and the canvas scale fits it to the current size.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Heart Shape
 */
public final class HeartShape extends Shape {
    public RectF bounds = new RectF();
    public Path path = new Path();
    public float scaleX, scaleY;
    public float baseWidth = -1f, baseHeight = -1f;

    @Override
    public void onResize(float width, float height) {
        // -1 marks an unset base: the first resize adopts the given size, and later resizes keep
        // the stored base.
        baseWidth = baseWidth == -1f ? width : Math.max(1f, baseWidth);
        baseHeight = baseHeight == -1f ? height : Math.max(1f, baseHeight);
        width = Math.max(1f, width);
        height = Math.max(1f, height);

        // The scale is relative to the base size: resizing from 100 to 150 gives scaleX 1.5.
        scaleX = width / baseWidth;
        scaleY = height / baseHeight;

        // The path is laid out in the base size; the scale stretches it to the new one.
        bounds.set(0f, 0f, baseWidth, baseHeight);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        int canvasState = canvas.save();
        canvas.scale(scaleX, scaleY);

        RectF rect = bounds;
        float w = rect.width(), h = rect.height();
        float hw = w / 2f, hh = h / 2f;
        // Example for a 140 x 150 base: cpx is 50, cpy1 is 10, cpx2 is 10 and cpy3 is 100.
        float cpx = w * 5f / 14f, cpy0 = 0f, cpy1 = h / 15f;
        float cpx2 = cpx / 5f, cpy3 = h * 2f / 3f;
        PointF cp1 = new PointF(cpx, cpy0), cp2 = new PointF(0f, cpy1);
        PointF cp3 = new PointF(cpx2, cpy3), cp4 = new PointF(cpx, cpy3);

        Path path = this.path;
        path.reset();
        path.moveTo(hw, h / 5f);
        path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, w / 28f, h * 2f / 5f);
        path.cubicTo(cp3.x, cp3.y, cp4.x, cp4.y, hw, h);
        canvas.drawPath(path, paint);

        // Mirrors about the vertical center line so the same half-path draws the right side;
        // restoreToCount then undoes both this flip and the scale.
        canvas.scale(-1f, 1f, hw, hh);
        canvas.drawPath(path, paint);

        canvas.restoreToCount(canvasState);
    }
}
