// Stand-in for Sentry's ReplayHint marker (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

/** Marks a hint as a replay hint. */
class l_2
