/*
 * FrameLayout that ignores clearFocus calls while it is INVISIBLE. When it is VISIBLE or GONE,
 * focus is cleared as usual.
 */
package screen.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class FocusSafeFrameLayout extends FrameLayout {
    @Override
    public final void clearFocus() {
        //keep the focus while the layout is invisible
        if (this.getVisibility() == View.INVISIBLE) {
            return;
        }

        super.clearFocus();
    }

    public FocusSafeFrameLayout(Context context) {
        super(context);
    }
}
