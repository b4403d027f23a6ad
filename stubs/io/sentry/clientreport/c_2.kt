// Stand-in for Sentry's ClientReportKey (obfuscated): the served class has no public constructor.
package io.sentry.clientreport

/** The key of a discarded-event counter: the discard reason and the data category. */
data class c_2(val reason: String, val category: String)
