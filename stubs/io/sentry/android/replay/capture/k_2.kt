// Stand-in for Sentry's ReplaySegment.Created (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay.capture

/** A created segment: the replay event [a] and its recording [b]. */
class k_2(@JvmField val a: Any?, @JvmField val b: Any?)
