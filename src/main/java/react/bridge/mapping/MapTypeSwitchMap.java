/*
 * Maps React Native readable types to case numbers for a switch: Map gives 1, Number 2, String 3,
 * and any other type 0.
 */
package react.bridge.mapping;

import com.facebook.react.bridge.ReadableType;

/** Maps {@link ReadableType} ordinals to switch case indices. */
public abstract class MapTypeSwitchMap {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] map = new int[ReadableType.values().length];
        // Each lookup sits in its own try, so one missing constant leaves only its own slot at 0.
        try {
            map[ReadableType.Map.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadableType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadableType.String.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = map;
    }
}
