/*
 * Only PUSH gets label 1, and every other ordinal stays 0, which reaches the switch's default
 * branch.
 */
package screen.ui;

//maps TransitionType ordinals to switch case labels
public abstract class TransitionTypeSwitchMap {
    public static final int[] $SwitchMap$screen$ui$TransitionType;

    static {
        int[] cases = new int[TransitionType.values().length];
        try {
            cases[TransitionType.PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screen$ui$TransitionType = cases;
    }
}
