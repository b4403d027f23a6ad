/*
 * Abstract ViewGroup of the same shape as StateViewGroup but not related to it by type. Its scale
 * and translation fields do not change View's own properties. Subclasses must implement onLayout.
 */
package screen.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.react.uimanager.StateWrapper;

public abstract class StateViewGroupAlt extends ViewGroup {
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;

    public StateWrapper stateWrapper;

    public StateViewGroupAlt(Context context) {
        super(context);
    }

    public final void setStateWrapper(StateWrapper stateWrapper) {
        this.stateWrapper = stateWrapper;
    }
}
