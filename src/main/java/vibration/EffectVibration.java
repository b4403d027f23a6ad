/*
 * Plays a single vibration. Mode 0 plays the predefined effect whose id is value, and only on API
 * 29 or later. Any other mode vibrates for value milliseconds. Any exception is swallowed.
 */
package vibration;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class EffectVibration implements VibrationAction {

    public final int mode;
    public final int value;

    /**
     * The arguments come in the order value then mode, which is the reverse of the field
     * declarations.
     */
    public EffectVibration(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    public final void vibrate(Vibrator vibrator) {
        switch (mode) {
            case 0:
                try {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator.hasVibrator())
                        vibrator.vibrate(VibrationEffect.createPredefined(this.value));
                } catch(Exception e) {}
                break;
            default:
                try {
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(this.value);
                    }
                } catch (Exception e) {
                }
        }
    }
}
