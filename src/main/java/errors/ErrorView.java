/*
 * Passes a null attribute set to View, so only the given default style attribute styles it.
 */
package errors;

import android.content.Context;
import android.view.View;

/**
 * The view shown over a visual code container when no valid code can be shown.
 */
public class ErrorView extends View {
    public ErrorView(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }
}
