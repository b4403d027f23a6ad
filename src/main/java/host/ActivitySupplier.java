/*
 * One method, so each implementation decides where the activity comes from.
 */
package host;

import android.app.Activity;

/**
 * Gives the activity that a view posts its UI work to, read on each call; null when there is none.
 */
public interface ActivitySupplier {
    Activity get();
}
