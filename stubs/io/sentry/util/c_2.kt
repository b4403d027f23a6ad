// Stand-in for Sentry's lazy evaluator (obfuscated internal): the served artifact has no such name.
package io.sentry.util

/** Holds the evaluator whose value is computed once on demand. */
class c_2(val evaluator: Any?)
