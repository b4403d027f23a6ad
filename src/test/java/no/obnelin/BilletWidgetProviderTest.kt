/*
 * Tests the ticket home screen widget end to end. Tickets are written as a JSON array into the
 * shared preferences file the provider reads. A widget is created through Robolectric's
 * AppWidgetManager shadow, and the test checks the view the provider produced. Each ticket carries
 * UTC ISO timestamps and its own active and inactive texts, so an assertion shows which ticket and
 * which text set was chosen. A click on the root starts an activity, and the URI it was given
 * shows where the widget links.
 */
package no.obnelin

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BilletWidgetProviderTest {
    /**
     * The application context, whose shared preferences and started activities the helpers
     * inspect.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val minute = 60_000L

    @Test
    fun showsTheTicketValidNowBeforeLaterAndExpiredOnes() {
        // Times are relative to the real clock, because the provider compares validity against the
        // current time.
        val now = System.currentTimeMillis()
        // The list order is Later, Now, Gone. The widget still shows the one valid now, so it does
        // not just take the first entry.
        store(
            ticket("Later", "L1", now + 60 * minute, now + 120 * minute),
            ticket("Now", "N1", now - 75 * minute, now + 25 * minute + 30_000),
            ticket("Gone", "G1", now - 120 * minute, now - minute),
        )
        val view = placeWidget()

        assertEquals("Now", view.findViewById<TextView>(R.id.widget_title).text.toString())
        // A ticket already valid shows its active date and time texts.
        assertEquals("active-date Now active-time Now", view.findViewById<TextView>(R.id.widget_datetime).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_progress_centered).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_progress_start).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_no_ticket_container).visibility)
        // The ticket has 25.5 of 100.5 minutes left, about 25.4%, so the bar shows 25. The extra
        // 30 s keeps it from dropping under 25 while the test runs.
        assertEquals(25, view.findViewById<ProgressBar>(R.id.widget_progress_centered).progress)
        // The click opens the inspection deep link for the ticket's orderId.
        assertEquals("no.obnelin://ticket-inspection/N1", clickTarget(view))
    }

    @Test
    fun aTicketNotYetValidUsesTheStartBarAndInactiveTexts() {
        val now = System.currentTimeMillis()
        // A ticket starting in an hour is not yet valid, so the inactive texts and the
        // start-aligned bar are used.
        store(ticket("Later", "L1", now + 60 * minute, now + 120 * minute))
        val view = placeWidget()

        assertEquals("inactive-date Later inactive-time Later", view.findViewById<TextView>(R.id.widget_datetime).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_progress_centered).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_progress_start).visibility)
    }

    @Test
    fun withNoUnexpiredTicketShowsTheBuyView() {
        val now = System.currentTimeMillis()
        // The buy view's title comes from this preference, not from a resource.
        prefs().edit().putString("buyNewTicketButton", "Buy ticket").apply()
        store(ticket("Gone", "G1", now - 120 * minute, now - minute))
        val view = placeWidget()

        assertEquals("Buy ticket", view.findViewById<TextView>(R.id.widget_title).text.toString())
        // With no ticket shown, the date line is emptied.
        assertEquals("", view.findViewById<TextView>(R.id.widget_datetime).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_progress).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_no_ticket_container).visibility)
        // With no usable ticket, the click goes to the purchase deep link.
        assertEquals("no.obnelin://kjop-enkeltbillett", clickTarget(view))
    }

    /**
     * The same preferences file the provider reads.
     */
    private fun prefs() = app.getSharedPreferences("no.obnelin.sharedState", Context.MODE_PRIVATE)

    private fun store(vararg tickets: JSONObject) {
        // All tickets go into one JSON array under "ticketGroups", replacing whatever was stored
        // before.
        prefs().edit().putString("ticketGroups", JSONArray(tickets.toList()).toString()).apply()
    }

    private fun placeWidget(): View {
        // The shadow creates the widget, runs the provider's update and inflates the resulting
        // remote views.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        return widgets.getViewFor(widgets.createWidget(BilletWidgetProvider::class.java, R.layout.widget_billet))
    }

    private fun clickTarget(view: View): String {
        // Clicking runs the pending intent, and the shadow records the activity start so its data
        // URI can be read.
        view.findViewById<View>(R.id.widget_root).performClick()
        return shadowOf(app).nextStartedActivity.data.toString()
    }

    private fun ticket(name: String, orderId: String, from: Long, until: Long): JSONObject {
        // UTC with milliseconds and a literal Z, the form the provider parses for validFrom and
        // validUntil.
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return JSONObject()
            .put("name", name).put("orderId", orderId)
            .put("validFrom", iso.format(from)).put("validUntil", iso.format(until))
            .put("activeShortDate", "active-date $name").put("activeShortTime", "active-time $name")
            .put("inactiveShortDate", "inactive-date $name").put("inactiveShortTime", "inactive-time $name")
    }
}
