/*
 * A common interface that lets callers play either vibration kind on a given Vibrator.
 */
package vibration;

import android.os.Vibrator;

public interface VibrationAction {
    public abstract void vibrate(Vibrator vibrator);
}
