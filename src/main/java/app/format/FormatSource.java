/*
 * Enumerates two format sources, device and locale.
 */
package app.format;

public enum FormatSource {
    device, locale
}
