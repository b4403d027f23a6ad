/*
 * Builds the home-screen widget from a JSON array of tickets kept in shared preferences. For each
 * widget id, `onUpdate` parses the array, keeps entries whose end time is still ahead, and sorts
 * them with the comparator. It takes the first entry as the ticket to show. If there is such a
 * ticket, the widget shows its name, date and time, a progress bar and a tap link that opens that
 * ticket by order id. Otherwise it shows the stored buy-ticket text and a purchase link.
 * `parseIsoDate` turns the stored UTC timestamps into dates and returns null for anything it
 * cannot parse.
 */
package no.obnelin

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import common.Ticket
import org.json.JSONArray
import app.scheduling.MultiFunction
import sorting.MultiFunctionComparator

class BilletWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each widget instance is rebuilt on its own, and the preferences are read again on each
        // pass.
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_billet)
            val prefs: SharedPreferences = context.getSharedPreferences("no.obnelin.sharedState", Context.MODE_PRIVATE)
            // When the key is missing this is null, the `let` is skipped, and the widget falls to
            // the no-ticket branch.
            val ticketGroupsJson: String? = prefs.getString("ticketGroups", null)

            // Malformed JSON or an element that is not an object throws here; the exception is
            // printed and treated as "no ticket".
            val nextTicket = try {
                ticketGroupsJson?.let { json ->
                    val array = JSONArray(json)
                    val now = System.currentTimeMillis()
                    val activeTickets = List(array.length()) { array.getJSONObject(it) }.mapNotNull { obj ->
                        val name = obj.optString("name", "")
                        val orderId = obj.optString("orderId", "")
                        val productSummary = obj.optString("productSummary", "")
                        val travelerSummary = obj.optString("travelerSummary", "")
                        // A null fallback lets a missing date reach parseIsoDate as null, and
                        // parseIsoDate then returns null.
                        val validFromStr = obj.optString("validFrom", null)
                        val validUntilStr = obj.optString("validUntil", null)
                        val activeShortDate = obj.optString("activeShortDate", "")
                        val inactiveShortDate = obj.optString("inactiveShortDate", "")
                        val activeShortTime = obj.optString("activeShortTime", "")
                        val inactiveShortTime = obj.optString("inactiveShortTime", "")

                        val validFrom = parseIsoDate(validFromStr)
                        val validUntil = parseIsoDate(validUntilStr)
                        val fromTime = validFrom?.time
                        val untilTime = validUntil?.time
                        // A ticket counts as active only when it has a start time that has passed;
                        // a missing start time means not active.
                        val isActive = (fromTime != null && now >= fromTime)
                        // A missing or unparseable end time counts as expired, so the entries that
                        // reach the `!!` below have a non-null validUntil.
                        val isExpired = untilTime == null || untilTime <= now
                        if (!isExpired) {
                            Ticket(
                                name = name,
                                orderId = orderId,
                                productSummary = productSummary,
                                travelerSummary = travelerSummary,
                                shortDate = if (isActive) activeShortDate else inactiveShortDate,
                                shortTime = if (isActive) activeShortTime else inactiveShortTime,
                                validFrom = validFrom,
                                validUntil = validUntil!!,
                            )
                        } else null
                    }
                    // Gives null when no ticket is left, which selects the no-ticket layout.
                    activeTickets.sortedWith(MultiFunctionComparator(MultiFunction(5), 1)).firstOrNull()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (nextTicket != null) {
                views.setViewVisibility(R.id.widget_progress, View.VISIBLE)
                views.setViewVisibility(R.id.widget_no_ticket_container, View.GONE)

                val title = nextTicket.name
                val dateTime = "${nextTicket.shortDate} ${nextTicket.shortTime}"

                views.setTextViewText(R.id.widget_title, title)
                views.setTextViewText(R.id.widget_datetime, dateTime)
                val now = System.currentTimeMillis()
                val from = nextTicket.validFrom?.time
                val until = nextTicket.validUntil.time
                // Shows the share of the validity window still left, e.g. from=1000, until=2000,
                // now=1250 gives total 1000, remaining 750 and progress 75; once past the end,
                // remaining is clamped to 0.
                val progress = if (from != null && until > from) {
                    val total = until - from
                    val remaining = (until - now).coerceAtLeast(0)
                    ((remaining * 100) / total).toInt()
                } else 0
                // Deep link into the app's ticket inspection screen, with the order id as the last
                // path segment.
                val ticketUri = Uri.parse("${context.packageName}://ticket-inspection/" + nextTicket.orderId)
                val ticketIntent = Intent("android.intent.action.VIEW", ticketUri)
                // FLAG_UPDATE_CURRENT refreshes an existing matching intent; a mutability flag
                // such as FLAG_IMMUTABLE is required when targeting Android 12 and later.
                val pendingTicketIntent = PendingIntent.getActivity(
                    context,
                    0,
                    ticketIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                views.setOnClickPendingIntent(R.id.widget_root, pendingTicketIntent)
                // A started ticket uses the centered bar and a not-yet-started one uses the
                // start-aligned bar, so only one of them is visible.
                if (from != null && now >= from) {
                    views.setViewVisibility(R.id.widget_progress_centered, View.VISIBLE)
                    views.setViewVisibility(R.id.widget_progress_start, View.GONE)
                    views.setProgressBar(R.id.widget_progress_centered, 100, progress, false)
                } else {
                    views.setViewVisibility(R.id.widget_progress_centered, View.GONE)
                    views.setViewVisibility(R.id.widget_progress_start, View.VISIBLE)
                    views.setProgressBar(R.id.widget_progress_start, 100, progress, false)
                }
            } else {
                views.setViewVisibility(R.id.widget_progress, View.GONE)
                views.setViewVisibility(R.id.widget_no_ticket_container, View.VISIBLE)
                // The button text comes from the same preferences, with an empty text when it is
                // missing.
                val buyNewTicketButton = prefs.getString("buyNewTicketButton", "") ?: ""
                views.setTextViewText(R.id.widget_title, buyNewTicketButton)
                views.setTextViewText(R.id.widget_datetime, "")
                val buyTicketUri = Uri.parse("${context.packageName}://kjop-enkeltbillett")
                val buyTicketIntent = Intent("android.intent.action.VIEW", buyTicketUri)
                val pendingBuyTicketIntent = PendingIntent.getActivity(
                    context,
                    0,
                    buyTicketIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                views.setOnClickPendingIntent(R.id.widget_root, pendingBuyTicketIntent)
            }
            // Nothing on screen changes until the built views are pushed for this widget id.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object {
        @JvmStatic
        fun parseIsoDate(dateStr: String?): java.util.Date? {
            if (dateStr == null) return null
            return try {
                val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
                // The 'Z' is quoted as a literal and not read as a zone, so UTC must be set
                // explicitly for the time to come out right.
                sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
                sdf.parse(dateStr)
            } catch (e: Exception) {
                try {
                    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
                    sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
                    sdf.parse(dateStr)
                } catch (e2: Exception) {
                    null
                }
            }
        }
    }
}
