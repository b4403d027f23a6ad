/*
 * Lists whether a format covers the date, the time, or both.
 */
package app.format;

public enum FormatKind {
    date,
    time,
    datetime
}
