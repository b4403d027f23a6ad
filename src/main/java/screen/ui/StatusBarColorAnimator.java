/*
 * GuardedRunnable that animates the window's status bar color from its current value to
 * targetColor. Interpolation uses ArgbEvaluator, and each value goes to an AnimationUpdateListener
 * built with the window. Exceptions from runGuarded go to the JSExceptionHandler given at
 * construction.
 */
package screen.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Window;

import app.statusbar.AnimationUpdateListener;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.JSExceptionHandler;

public final class StatusBarColorAnimator extends GuardedRunnable {
    public final Activity activity;
    public final Integer targetColor;
    public final boolean fadeIn;

    public StatusBarColorAnimator(Activity activity, Integer targetColor, boolean fadeIn, JSExceptionHandler handler) {
        super(handler);
        this.activity = activity;
        this.targetColor = targetColor;
        this.fadeIn = fadeIn;
    }

    @Override
    public final void runGuarded() {
        Window window = this.activity.getWindow();
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{window.getStatusBarColor(), this.targetColor});
        animator.addUpdateListener(new AnimationUpdateListener(window, 4));
        // With fadeIn, the color changes over 300 ms starting at once. Otherwise, a zero-length
        // animation jumps to the target color after a 300 ms delay.
        if (this.fadeIn) {
            animator.setDuration(300L).setStartDelay(0L);
        } else {
            animator.setDuration(0L).setStartDelay(300L);
        }

        // ValueAnimator needs a thread with a Looper, so this must run on one, normally the UI
        // thread.
        animator.start();
    }
}
