// Stand-in for Sentry's ReplayFrame (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

import java.io.File

/** A frame file [a] taken at [b] ms. */
class j(@JvmField val a: File, @JvmField val b: Long)
