package common

import java.util.Date

/**
 * A ticket as the home-screen widget shows it: the texts to display and its validity window.
 */
data class Ticket(
    val name: String,
    val orderId: String,
    val productSummary: String,
    val travelerSummary: String,
    val shortDate: String,
    val shortTime: String,
    val validFrom: Date?,
    val validUntil: Date,
)
