/*
 * Choreographer frame callback that runs a deferred measure and layout on its target. It clears
 * the target's needsLayout flag, measures the target, then lays it out at its current left, top,
 * right and bottom. The mode must match the target's class, or the cast fails.
 */
package screen.ui;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

//these target instances are either ScreenView or ComponentHolder
public final class LayoutFrameCallback implements Choreographer.FrameCallback {
    //0 for ScreenView
    //anything else for ComponentHolder
    public final int mode;
    public final ViewGroup target;

    public LayoutFrameCallback(ViewGroup target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.mode) {
            case 0:
                final ScreenView screen = (ScreenView) target;
                screen.needsLayout = false;
                // AT_MOST lets the screen measure smaller than its current size, while the
                // ComponentHolder branch uses EXACTLY to pin it to its current size.
                screen.measure(
                        View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST)
                );
                // Layout reuses the current bounds, so the frame keeps its size and only the
                // children are laid out again.
                screen.layout(screen.getLeft(), screen.getTop(), screen.getRight(), screen.getBottom());
                break;

            default:
                final ComponentHolder container = (ComponentHolder) target;
                container.needsLayout = false;
                container.measure(
                        View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(container.getHeight(), View.MeasureSpec.EXACTLY)
                );
                container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
        }
    }
}
