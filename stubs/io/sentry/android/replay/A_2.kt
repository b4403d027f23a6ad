// Stand-in for Sentry's WindowRecorder capture task (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

/** The recorder [n] the task captures with. */
class A_2(@JvmField val n: u_2?)
