/*
 * Paints an int array of colours as a grid of filled rectangles stretched to the view.
 * setVisualCode stores the model and calls invalidate to schedule onDraw. Assigning the public
 * field directly skips that step, so nothing repaints until some other redraw.
 */
package codeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import visualcode.VisualCode;

/**
 * Draws a version 1 visual code: the cells of its current state as a square grid, row by row,
 * filling the view.
 */
public class VisualCodeGridView extends View {
    public VisualCode visualCode;

    private final Paint paint = new Paint();

    public VisualCodeGridView(Context context) {
        super(context);
    }

    public void setVisualCode(VisualCode visualCode) {
        this.visualCode = visualCode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        VisualCode code = this.visualCode;
        if (code == null || code.currentState == null || code.currentState.length == 0) {
            return;
        }
        int[] cells = code.currentState;
        // A count that is not a perfect square leaves the last cells blank. For example, 10 cells
        // give side 4, so rows 0 and 1 are full, row 2 holds two cells and row 3 stays empty.
        int side = (int) Math.ceil(Math.sqrt(cells.length));
        float cellWidth = (float) getWidth() / side;
        float cellHeight = (float) getHeight() / side;
        for (int i = 0; i < cells.length; i++) {
            int row = i / side;
            int column = i % side;
            paint.setColor(cells[i]);
            canvas.drawRect(column * cellWidth, row * cellHeight,
                    (column + 1) * cellWidth, (row + 1) * cellHeight, paint);
        }
    }
}
