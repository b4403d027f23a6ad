/*
 * Draws a star by alternating outer vertices on the ellipse that fills the shape with inner
 * vertices on a copy scaled by innerRatio, with angles measured clockwise from the top center.
 */
package app.shapes;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

/**
 * Star shape
 */
public final class StarShape extends Shape {
    public int points;
    public float innerRatio;

    public StarShape(int points, float innerRatio) {
        this.points = points;
        this.innerRatio = innerRatio;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        Path path = new Path();
        int vertices = points; // number of star points
        double halfStep = PI / vertices; // angle between an outer and the next inner vertex
        float rx = getWidth() / 2F, ry = getHeight() / 2F;
        float irx = innerRatio * rx, iry = innerRatio * ry; // inner radius

        // Each pass adds outer vertex i at angle 2i times halfStep, then the inner vertex after
        // it; with 5 points halfStep is 36 degrees, so outer vertices fall at 0, 72 and 144
        // degrees and inner ones at 36 and 108 degrees.
        for (int i = 0; i < vertices; i++) {
            if (i == 0) {
                path.moveTo(rx, 0);
            } else {
                path.lineTo(
                    rx + (float) sin(halfStep * (2 * i)) * rx,
                    ry - (float) cos(halfStep * (2 * i)) * ry
                );
            }
            path.lineTo(
                rx + (float) sin(halfStep * (2 * i + 1)) * irx,
                ry - (float) cos(halfStep * (2 * i + 1)) * iry
            );
        }

        canvas.drawPath(path, paint);
    }
}
