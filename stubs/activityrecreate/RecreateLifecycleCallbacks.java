// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (renamed): the served class is package-private.
package activityrecreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Watches the activity being recreated; when the old instance is paused after its replacement was
 * created, its stop is queued so it is not left running.
 */
public final class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the relaunch under way, set from the main handler once it is posted. */
    public Object currentlyRecreatingToken;

    private Activity activity;
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateLifecycleCallbacks(Activity aboutToRecreate) {
        activity = aboutToRecreate;
        recreatingHashCode = aboutToRecreate.hashCode();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) started = true;
    }

    @Override
    public void onActivityResumed(Activity a) {}

    @Override
    public void onActivityPaused(Activity a) {
        if (destroyed && !stopQueued && !started && queueOnStop(a)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity a) {}

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }

    /** Queues performStopActivity for {@code a} when it is the instance being recreated. */
    private boolean queueOnStop(Activity a) {
        try {
            final Object token = RecreateReflection.tokenField.get(a);
            if (token != currentlyRecreatingToken || a.hashCode() != recreatingHashCode) return false;
            final Object activityThread = RecreateReflection.mainThreadField.get(a);
            RecreateReflection.mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (RecreateReflection.stopMethod != null) {
                        RecreateReflection.stopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        RecreateReflection.altStopMethod.invoke(activityThread, token, false);
                    }
                } catch (Throwable t) {
                    // Every failure is logged and dropped here, whereas androidx rethrows a plain
                    // RuntimeException whose message starts with "Unable to stop" and drops other
                    // RuntimeExceptions without logging.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
            });
            return true;
        } catch (Throwable t) {
            Log.e("ActivityRecreator", "Exception while fetching field values", t);
            return false;
        }
    }
}
