/*
 * Builds a container holding seven AndroidNative columns under rowContainer and checks
 * PickerLayout. It must find the columns in layout order and order them separately by the state's
 * fieldOrder. It must also join their selected values with formatSelection and report a pending
 * change once any column's t0 is set.
 */
package app.datepicker

import android.widget.LinearLayout
import app.format.DateField
import app.format.FormatKind
import app.location.token.PickerState
import app.picker.PickerContainer
import app.values.ValueList
import com.henninghall.date_picker.pickers.AndroidNative
import java.util.TimeZone
import no.obnelin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PickerLayoutTest {

    @Test
    fun columnsInFieldOrderSelectionTextAndPendingChange() {
        val context = RuntimeEnvironment.getApplication()
        val container = PickerContainer(context)
        val rows = LinearLayout(context).apply { id = R.id.rowContainer }
        container.addView(rows)
        // This layout order is what columns must report, whatever fieldOrder says.
        val ids = listOf(R.id.yearsColumn, R.id.monthsColumn, R.id.daysColumn, R.id.weekDaysColumn, R.id.hoursColumn, R.id.minutesColumn, R.id.amPmColumn)
        ids.forEach { rows.addView(AndroidNative(context).apply { id = it }) }
        val state = PickerState().apply {
            mode = FormatKind.date
            timeZone = TimeZone.getTimeZone("UTC")
            // Month, day, year differs from the layout order, so the test can tell the two
            // orderings apart.
            fieldOrder = ValueList(DateField.MONTH, DateField.DATE, DateField.YEAR)
        }

        val layout = PickerLayout(state, container)

        assertEquals(ids, layout.columns.map { (it.picker as AndroidNative).id })
        assertEquals(listOf(layout.monthPicker, layout.datePicker, layout.yearPicker), layout.orderedColumns)
        layout.monthPicker.values.addAll(listOf("Jan", "Feb"))
        // Index 1 selects "Feb", the month in the expected text.
        layout.monthPicker.picker.setValue(1)
        layout.datePicker.values.addAll((1..31).map { "$it" })
        // The year comes from this calendar, 2026, not from a values list.
        layout.yearPicker.calendar.set(2026, 0, 1)
        listOf(layout.hourPicker to listOf("12", "1"), layout.minutePicker to listOf("00", "30"), layout.amPmPicker to listOf("AM", "PM"))
            .forEach { (column, values) -> column.values.addAll(values) }
        // The day column steps back one row with wrap-around: row 0 gives "31".
        assertEquals("Feb 31 2026 12 00AM", layout.formatSelection(1))

        // The minutes column is fetched from the container, so the flag must register on the same
        // view the layout wraps.
        assertFalse(layout.hasPendingChange())
        container.findViewById<AndroidNative>(R.id.minutesColumn).t0 = true
        assertTrue(layout.hasPendingChange())
    }
}
