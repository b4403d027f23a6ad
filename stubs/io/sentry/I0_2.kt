// Stand-in for Sentry's scope callback as the merged code names it (obfuscated, on the Scope stand-in): the served interface takes another scope type.
package io.sentry

/** Runs on the current scope. */
fun interface I0_2 {
  fun g(scope: H0_2)
}
