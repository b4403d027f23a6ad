/*
 * A base image view that keeps itself square. When its laid-out size changes, it sends a new
 * display state with the new width and height to the barcode controller.
 */
package app.barcode2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BarcodeViewBase extends AppCompatImageView implements View.OnLayoutChangeListener {

    public barcodecore.BarcodeViewListener listener;
    public host.ActivitySupplier activitySupplier;

    public BarcodeViewBase(Context context) {
        super(context);
    }

    public void setListener(barcodecore.BarcodeViewListener listener) {
        this.listener = listener;
    }

    public void setActivitySupplier(host.ActivitySupplier activitySupplier) {
        this.activitySupplier = activitySupplier;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Log.d("La.a", "onLayoutChange");
        if (listener != null) {
            int width = right - left;
            int height = bottom - top;
            // Only a size change counts: moving from (0,0,200,200) to (10,10,210,210) stays
            // 200x200 and does nothing, while (0,0,300,300) after (0,0,200,200) gives 300x300 and
            // a new state.
            if (width != oldRight - oldLeft || height != oldBottom - oldTop) {

                // View size changed

                barcodecore.BarcodeController controller = (barcodecore.BarcodeController) listener;

                Log.d("Ia.b", "Barcode view size changed to " + width + "x" + height);

                synchronized (controller.lock) {
                    barcodecore.DisplayState state = controller.state;

                    barcodecore.DisplayState newState = new barcodecore.DisplayState();
                    newState.width = width;
                    newState.height = height;
                    // Existing content carries over, so only the size changes; with no prior
                    // state, no content is copied.
                    if (state != null) {
                        newState.content = state.content;
                    }

                    controller.applyState(newState);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keep the view square
        int size = this.getMeasuredWidth();
        // A measured width of zero leaves the superclass measurement as it is instead of forcing
        // 0x0.
        if (size != 0) {
            setMeasuredDimension(size, size);
        }
    }
}
