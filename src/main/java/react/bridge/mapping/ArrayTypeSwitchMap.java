/*
 * Maps React Native readable types to case numbers: Array gives 1, Number gives 2, and every other
 * type gives 0.
 */
package react.bridge.mapping;

import com.facebook.react.bridge.ReadableType;

/** Maps {@link ReadableType} ordinals to switch case indices. */
public abstract class ArrayTypeSwitchMap {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] map = new int[ReadableType.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is caught and that slot stays 0.
        try {
            map[ReadableType.Array.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadableType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = map;
    }
}
