/*
 * Requests Google Play's review flow when JavaScript calls requestReview, then launches it on
 * whichever activity is current when that request completes. The two Play tasks run in sequence
 * through completion listeners. The launch is attempted only after the request succeeds and an
 * activity exists, and each failure ends in logFailure rather than reaching JavaScript.
 */
package com.oblador.storereview;

import android.app.Activity;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks Google Play for its in-app review flow and shows it on the current activity. JavaScript gets
 * nothing back: Play decides whether the dialog appears, and a failure is only logged.
 */
public class RNStoreReviewModule extends NativeRNStoreReviewSpec {

  public RNStoreReviewModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @ReactMethod
  public void requestReview() {
    // A new manager is made on each call, and the listener captures this same instance, so the
    // launch uses the manager that issued the request.
    ReviewManager manager = ReviewManagerFactory.create(getReactApplicationContext());
    manager.requestReviewFlow().addOnCompleteListener(request -> {
      if (!request.isSuccessful()) {
        logFailure("requestReviewFlow", request);
        return;
      }
      // The activity is read inside the listener, when the request completes, not when JavaScript
      // called, so it is the activity in front at that moment.
      Activity activity = getReactApplicationContext().getCurrentActivity();
      // Without an activity there is nothing to show the flow on.
      if (activity == null) {
        Log.w(NAME, "No current activity to launch the review flow on");
        return;
      }
      ReviewInfo reviewInfo = request.getResult();
      manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(flow -> {
        if (!flow.isSuccessful()) {
          logFailure("launchReviewFlow", flow);
        }
      });
    });
  }

  /** Logs a failed step, with Play's review error code when it gave one. */
  private static void logFailure(String step, Task<?> task) {
    Exception e = task.getException();
    // Only a ReviewException carries a Play error code; any other exception, or none, gives an
    // empty suffix, so a line reads like "launchReviewFlow failed (error code N): message".
    String code = e instanceof ReviewException ? " (error code " + ((ReviewException) e).getErrorCode() + ")" : "";
    // A task that failed without an exception is logged as "unknown error"; passing e lets Log add
    // the stack trace when there is one.
    Log.w(NAME, step + " failed" + code + ": " + (e == null ? "unknown error" : e.getMessage()), e);
  }
}
