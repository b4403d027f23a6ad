/*
 * Handles touches on a code grid view by switching its visual code between the pressed and
 * released states and asking the view to redraw.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import codeview.VisualCodeGridView;
import visualcode.VisualCode;

/**
 * Touch handling chosen by kind. Kind 1: pressing shows the code view's pressed state, releasing
 * shows its released state again.
 */
public final class TouchListener implements View.OnTouchListener {
    public final View target;
    public final int kind;

    public TouchListener(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any kind other than 1 returns false, so the touch is left to the view's other handling.
        if (kind != 1) {
            return false;
        }
        // With kind 1, target has to be a VisualCodeGridView, or this cast throws a
        // ClassCastException.
        VisualCodeGridView codeView = (VisualCodeGridView) target;
        VisualCode code = codeView.visualCode;
        int action = event.getActionMasked();
        // Returning true for the press is what keeps the later events of the gesture, such as the
        // release, coming to this listener. This happens even when the view has no code.
        if (action == MotionEvent.ACTION_DOWN) {
            if (code != null) {
                code.currentState = code.pressedState;
                codeView.invalidate();
            }
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (code != null) {
                code.currentState = code.releasedState;
                codeView.invalidate();
            }
            return true;
        }
        // Moves and all other actions are not consumed and change no state.
        return false;
    }
}
