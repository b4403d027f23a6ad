/*
 * Maps ReadableType ordinals to case numbers: String gives 1, Map gives 2, and every other type
 * gives 0.
 */
package app.mapbox;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeSwitchMap {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] map = new int[ReadableType.values().length];
        // If a constant is missing from the runtime enum, its entry is skipped and stays 0.
        try {
            map[ReadableType.String.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadableType.Map.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = map;
    }
}
