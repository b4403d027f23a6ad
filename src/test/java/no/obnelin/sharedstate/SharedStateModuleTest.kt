/*
 * Checks the SharedState native module in a React host under Robolectric. Saving under
 * ticketGroups redraws the home-screen ticket widget, other keys leave it untouched, and saved
 * strings read back through a promise. Each test first clears the held host, so a new host with
 * new modules is made and resumed.
 */
package no.obnelin.sharedstate

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.runtime.ReactHostImpl
import no.obnelin.BilletWidgetProvider
import no.obnelin.MainApplication
import no.obnelin.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reacthost.ReactHostHolder

@RunWith(RobolectricTestRunner::class)
class SharedStateModuleTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var module: SharedStateModule

    @Before
    fun startHost() {
        ReactHostHolder.reactHost = null
        val host = app.reactHost as ReactHostImpl
        host.onHostResume(null)
        module = host.nativeModules["SharedState"] as SharedStateModule
    }

    @Test
    fun savingTicketGroupsRefreshesTheWidgetAndReadsBack() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The widget is placed with the app's own provider and layout, so the shadow can hand back
        // the views the provider last set for this id.
        val widgetId = widgets.createWidget(BilletWidgetProvider::class.java, R.layout.widget_billet)
        // The ticket's validity window starts in the past and ends far ahead, so the present falls
        // inside it whenever the test runs. Its name is what the title should show.
        val tickets = """[{"name":"Zone 1","orderId":"A1","validFrom":"2020-01-01T00:00:00.000Z","validUntil":"2999-01-01T00:00:00.000Z"}]"""

        module.save("Buy", "buyNewTicketButton")
        // Runs whatever the save queued on the main looper before the widget is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Other keys do not refresh the widget.
        assertEquals("", widgets.getViewFor(widgetId).findViewById<TextView>(R.id.widget_title).text.toString())

        module.save(tickets, "ticketGroups")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Zone 1", widgets.getViewFor(widgetId).findViewById<TextView>(R.id.widget_title).text.toString())

        val promise = PromiseImpl()
        module.read("ticketGroups", promise)
        // The stored string comes back equal to the JSON text that was saved.
        assertEquals(tickets, promise.value)
    }

    @Test
    fun readingAMissingKeyRejectsNotFound() {
        val promise = PromiseImpl()
        module.read("nope", promise)
        // A key never saved settles the promise by rejecting with code not_found, not by resolving
        // with null.
        assertEquals("not_found", promise.rejectCode)
    }
}
