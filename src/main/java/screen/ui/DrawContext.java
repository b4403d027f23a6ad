/*
 * Groups a DrawDelegate with the view, canvas and timestamp for a draw. Only the delegate is
 * fixed.
 */
package screen.ui;

import android.graphics.Canvas;
import android.view.View;

public final class DrawContext {
    public final DrawDelegate delegate;

    public View view;

    public long timestamp;

    public Canvas canvas;

    public DrawContext(DrawDelegate delegate) {
        this.delegate = delegate;
    }
}
