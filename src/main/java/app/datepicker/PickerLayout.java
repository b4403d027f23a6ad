/*
 * Builds the date-time picker's wheel columns from views in a container layout and links each
 * DateField to its column. formatSelection reads the current wheel positions back as one text
 * line: in date mode it uses the columns in the context's field order, otherwise the weekday
 * column. The hour column alone gets a scrolling listener. hasPendingChange asks every column's
 * view whether it is still changing. The container and the PickerState are kept for the lifetime
 * of the layout.
 */
package app.datepicker;

import app.adapters.ColumnChangeListener;
import app.format.DateField;
import app.format.FormatKind;
import app.holder.MultiAdapter;
import app.location.token.PickerState;

import app.collections.FieldColumnMap;

import app.values.ValueList;

import app.picker.PickerContainer;

import app.wheel.PickerView;

import app.columns.CalendarPicker;
import app.columns.ValuePicker;
import app.columns.WeekdayPicker;
import app.columns.ListPicker;
import app.columns.PickerColumn;
import app.columns.YearPicker;

import android.view.View;

import no.obnelin.R;
import android.widget.LinearLayout;

import com.henninghall.date_picker.pickers.AndroidNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PickerLayout {


    public final PickerState context;
    public final PickerContainer root;
    public final MultiAdapter overlay;

    public final ListPicker hourPicker;
    public final CalendarPicker datePicker;
    public final ValuePicker minutePicker;
    public final ValuePicker amPmPicker;
    public final ValuePicker monthPicker;
    public final WeekdayPicker weekdayPicker;
    public final YearPicker yearPicker;
    public final FieldColumnMap columnsByField;

    /**
     * Every column looks up its wheel by resource id inside pickerContainer, so that layout must
     * already hold all seven column views and the row container.
     */
    public PickerLayout(PickerState context, PickerContainer pickerContainer) {
        this.context = context;
        root = pickerContainer;
        MultiAdapter adapters = new MultiAdapter();
        View rowContainer = (LinearLayout) pickerContainer.findViewById(R.id.rowContainer);
        adapters.setDelegate(rowContainer);
        // Clears the will-not-draw flag so the row container's own onDraw runs.
        rowContainer.setWillNotDraw(false);
        overlay = adapters;

        yearPicker = new YearPicker(findPicker(R.id.yearsColumn), context);
        // Fixes the year range to 1900 through 2100 inclusive for the year column.
        yearPicker.minValue = 1900;
        yearPicker.maxValue = 2100;

        monthPicker = new ValuePicker(findPicker(R.id.monthsColumn), context, 2);
        datePicker = new CalendarPicker(findPicker(R.id.daysColumn), context);
        weekdayPicker = new WeekdayPicker(findPicker(R.id.weekDaysColumn), context);
        minutePicker = new ValuePicker(findPicker(R.id.minutesColumn), context, 1);
        amPmPicker = new ValuePicker(findPicker(R.id.amPmColumn), context, 0);
        hourPicker = new ListPicker(findPicker(R.id.hoursColumn), context);

        // Maps each DateField to its column so getOrderedColumns can turn the context's field
        // order into columns.
        FieldColumnMap fieldMap = new FieldColumnMap(14);
        fieldMap.put(DateField.DAY, weekdayPicker);
        fieldMap.put(DateField.YEAR, yearPicker);
        fieldMap.put(DateField.MONTH, monthPicker);
        fieldMap.put(DateField.DATE, datePicker);
        fieldMap.put(DateField.HOUR, hourPicker);
        fieldMap.put(DateField.MINUTE, minutePicker);
        fieldMap.put(DateField.AM_PM, amPmPicker);
        columnsByField = fieldMap;

        // Only the hour wheel reports changes while it is still scrolling; the other wheels get no
        // listener here.
        hourPicker.picker.setOnValueChangeListenerInScrolling(new ColumnChangeListener(this, 24));


    }

    /**
     * Returns a new list on each call, in this fixed order and not in the context's field order.
     */
    public final ArrayList<PickerColumn> getColumns() {
        return new ArrayList<PickerColumn>(
                Arrays.asList(yearPicker, monthPicker, datePicker, weekdayPicker,
                        hourPicker, minutePicker, amPmPicker));
    }

    /**
     * Builds date or weekday, a space, the hour, a space, then minute and AM/PM joined directly.
     * In date mode it takes the first three columns of getOrderedColumns, so the field order must
     * hold at least three fields.
     */
    public final String formatSelection(int offset) {
        StringBuilder sb = new StringBuilder();
        String dateStr;
        if (context.getMode() == FormatKind.date) {
            ArrayList<PickerColumn> dateCols = getOrderedColumns();
            StringBuilder datePart = new StringBuilder();
            for (int i = 0; i < 3; ++i) {
                if (i != 0) datePart.append(" ");
                PickerColumn col = dateCols.get(i);
                if (col instanceof CalendarPicker) {
                    String val;
                    // A calendar column without a value list formats its calendar's current time
                    // with its own formatter.
                    if (!col.usesValueList()) {
                        val = col.format.format(col.calendar.getTime());
                    } else {
                        List<String> rows = col.values;
                        int count = rows.size();
                        int idx = col.picker.getValue();
                        // Moves back offset rows, wrapping around. For example, with 31 rows,
                        // wheel position 0 and offset 1, the index is (0 + 31 - 1) % 31 = 30, the
                        // last row. offset must not exceed idx + count, or the index goes
                        // negative.
                        val = rows.get(((idx + count) - offset) % count);
                    }
                    datePart.append(val);
                } else {
                    datePart.append(col.getDisplayValue());
                }
            }
            dateStr = datePart.toString();
        } else {
            // Outside date mode, the weekday column's text stands in for the whole date part.
            dateStr = weekdayPicker.getDisplayValue();
        }
        sb.append(dateStr).append(" ");
        sb.append(hourPicker.getDisplayValue())
                .append(" ").append(minutePicker.getDisplayValue())
                .append(amPmPicker.getDisplayValue());

        return sb.toString();
    }

    /**
     * Result order follows context.fieldOrder, one entry per field. A repeated field yields the
     * same column twice.
     */
    public final ArrayList<PickerColumn> getOrderedColumns() {
        ArrayList<PickerColumn> ordered = new ArrayList<>();

        for (DateField dateField : ((ValueList) context.fieldOrder).toList()) {
            PickerColumn column = (PickerColumn) columnsByField.get(dateField);
            ordered.add(column);
        }

        return ordered;
    }

    public final PickerView findPicker(int id) {
        return root.findViewById(id);
    }


    /**
     * Returns true as soon as any column's view has t0 or r0 set. The casts require every column
     * view to be an AndroidNative, otherwise they throw ClassCastException.
     */
    public final boolean hasPendingChange() {
        for (PickerColumn pc : getColumns()){
            PickerView item = pc.picker;
            if (((AndroidNative) item).t0
                    || ((AndroidNative) item).r0){
                return true;
            }
        }
        return false;
    }

}
