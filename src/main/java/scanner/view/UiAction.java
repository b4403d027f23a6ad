/*
 * Runnable that ScannerContainer posts to change its child views on the UI thread: 0 from onStart
 * and 1 from onStop. The default branch matches showErrorView, except that it leaves the error
 * view hidden and does not bring it to the front.
 */
package scanner.view;

import android.util.Log;
import android.view.View;

public final class UiAction implements Runnable {
    public final int action;//0 -> showErrorView, other -> hide all views
    public final ScannerContainer view;

    public UiAction(ScannerContainer view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        VisualCodeContainer view = this.view;
        switch(this.action) {
            case 0:
                view.showErrorView();
                break;
            default:
                Log.d("la.a", "No more codes");
                view.currentCode = null;
                view.animatedImageView.setVisibility(View.INVISIBLE);
                view.animatedImageView.setVisualCode(null);
                view.visualCodeView.setVisibility(View.INVISIBLE);
                view.visualCodeView.setVisualCode(null);
                view.errorView.setVisibility(View.INVISIBLE);
        }

    }
}
