package text;

/**
 * Small string builders shared by messages that put a value between two fixed parts.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** Puts the number between prefix and suffix, e.g. "'bitLength' " + 100 + " not supported". */
    public static String formatValue(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
