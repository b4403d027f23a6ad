// Stand-in for Sentry Android's context evaluator (obfuscated internal): the served artifact has no such name.
package io.sentry.android.core.util

import android.content.Context

/** Computes a value from the app context, once, for a lazy holder. */
fun interface a_2 {
  fun a(context: Context?): Any?
}
