/*
 * Builds short strings by plain concatenation, with no checks or formatting of the parts.
 */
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

    /** Appends first and then second to the builder and returns its text, e.g. "obnelin-tokens:" + "contextId". */
    public static String concat(String first, String second, StringBuilder builder) {
        // The builder keeps whatever it already held, so the returned text starts with that
        // content and the builder is left extended.
        return builder.append(first).append(second).toString();
    }
}
