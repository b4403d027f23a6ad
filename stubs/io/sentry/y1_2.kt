// Stand-in for Sentry's ReplayType (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry

/** How a replay is recorded. */
enum class y1_2 { SESSION, BUFFER }
