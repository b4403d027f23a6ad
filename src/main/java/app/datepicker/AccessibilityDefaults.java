/*
 * Exposes DEFAULT_MODE, fixed at 0. Loading the class dereferences DatePickerPackage.context, so
 * that context must be set first or class initialization fails.
 */
package app.datepicker;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.henninghall.date_picker.DatePickerPackage;

import java.util.Locale;

public abstract class AccessibilityDefaults {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // The results of these lookups are not used.
        AccessibilityManager accessibilityManager = (AccessibilityManager) DatePickerPackage.context.getApplicationContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        Locale.getDefault();
    }
}
