// Stand-in for Sentry Android's outbox-path hint (obfuscated): the served artifact has no such name.
package io.sentry.android.core

import io.sentry.x1_2

/** The options ([c]) whose outbox path is read. */
class l_2(@JvmField val c: x1_2)
