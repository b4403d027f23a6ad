/*
 * Formats the fixed value 1 with the given formatter and returns the formatted result.
 */
package app.numberformat;

import android.icu.number.FormattedNumber;
import android.icu.number.LocalizedNumberFormatter;

public abstract class NumberFormatUtils {

    public static FormattedNumber formatNumber(LocalizedNumberFormatter formatter) {
        return formatter.format(1L);
    }
}
