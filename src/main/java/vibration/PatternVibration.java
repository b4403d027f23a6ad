/*
 * Plays the timing pattern once, because a repeat index of -1 means no repeat, and only if a
 * vibrator is present; any exception is ignored.
 */
package vibration;

import android.os.Vibrator;

public final class PatternVibration implements VibrationAction {
    public final long[] pattern;

    public PatternVibration(long[] pattern) {
        this.pattern = pattern;
    }

    public final void vibrate(Vibrator vibrator) {
        try {
            if(vibrator.hasVibrator())
                vibrator.vibrate(this.pattern, -1);
        } catch(Exception e)
        {}
    }
}
