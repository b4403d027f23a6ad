/*
 * Keeps named settings in a public map that callers fill directly, and makes loggers bound to the
 * React context.
 */
package cryptoconfig;

import app.error.NativeLogger;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;

/**
 * The token code's settings by name (such as the keystore sabotage settings under
 * "SabotageTokenKeyStore") and the maker of its loggers, which also report to JavaScript.
 */
public final class CryptoConfig implements logging.ConfigSource {
    public final ReactApplicationContext reactContext;
    /**
     * A plain HashMap, so it is unsynchronized and a second put under one name replaces the first.
     */
    public final HashMap<String, Object> entries = new HashMap<>();

    public CryptoConfig(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    /**
     * The setting stored under name, or null.
     */
    public Object get(String name) {
        // The stored object comes back as is; callers cast it to the type they expect.
        return entries.get(name);
    }

    /**
     * A logger that writes under the tag name.
     */
    public NativeLogger createLogger(String name) {
        return new NativeLogger(reactContext, name);
    }
}
