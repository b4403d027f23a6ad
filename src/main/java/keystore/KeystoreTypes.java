/*
 * Keeps key store types as int constants whose stored numbers equal the constants, so converting a
 * known type either way returns it unchanged. The two conversions differ only on unknown values:
 * writing rejects them, while reading maps them to NONE.
 */
package keystore;

/**
 * The kinds of key store a token's keys live in, and the numbers stored for them.
 */
public final class KeystoreTypes {
    /**
     * No key store; saveToken then stores no type.
     */
    public static final int NONE = 0;
    /**
     * The platform's hardware-backed AndroidKeyStore.
     */
    public static final int ANDROID_KEYSTORE = 1;
    /**
     * Software keys kept in the app's preferences, for devices without a usable hardware store.
     */
    public static final int SHARED_PREFERENCES = 2;

    private KeystoreTypes() {
    }

    /**
     * The number stored for a key store type; an unknown type throws IllegalArgumentException.
     */
    public static int toNumber(int keystoreType) {
        // NONE is rejected as well, so toNumber(0) and toNumber(7) both throw, and a caller must
        // not store NONE.
        switch (keystoreType) {
            case ANDROID_KEYSTORE:
            case SHARED_PREFERENCES:
                return keystoreType;
            default:
                throw new IllegalArgumentException("Unknown keystore type " + keystoreType);
        }
    }

    /**
     * The key store type of a stored number; NONE for a number no type has.
     */
    public static int fromNumber(int number) {
        // Reading never throws: fromNumber(7) gives NONE, and so does a stored 0.
        switch (number) {
            case ANDROID_KEYSTORE:
            case SHARED_PREFERENCES:
                return number;
            default:
                return NONE;
        }
    }
}
