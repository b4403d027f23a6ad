/*
 * Enumerates date and time components, from the day fields through the AM/PM marker.
 */
package app.format;

public enum DateField {
    DAY, DATE, MONTH, YEAR, HOUR, MINUTE, AM_PM
}
