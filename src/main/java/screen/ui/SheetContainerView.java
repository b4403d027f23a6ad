/*
 * ReactViewGroup that passes its laid-out height to the bottom sheet behavior of its delegate
 * screen. Nothing happens when the delegate or the behavior is null, or when the screen does not
 * fit its contents.
 */
package screen.ui;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import behavior.SheetBehaviors;
import sheet.SheetUtils;

public final class SheetContainerView extends ReactViewGroup {
    public SheetDelegate delegate;

    public final SheetDelegate getDelegate$react_native_screens_release() {
        return this.delegate;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The height comes from the bounds; for example, top 200 and bottom 900 give 700.
        int height = bottom - top;
        if (delegate != null) {
            // The delegate must be a SheetScreen, or this cast fails.
            SheetScreen screen = (SheetScreen) delegate;
            //only sheets fitting their content follow the measured height
            if (SheetUtils.fitsToContents(screen)) {
                BottomSheetBehavior<SheetScreen> sheetBehavior = screen.getSheetBehavior();
                if (sheetBehavior != null) {
                    SheetBehaviors.setContentHeight(sheetBehavior, height);
                }
            }
        }

    }

    public final void setDelegate$react_native_screens_release(SheetDelegate delegate) {
        this.delegate = delegate;
    }

    public SheetContainerView(Context context) {
        super(context);
    }
}
