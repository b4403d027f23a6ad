// Stand-in for Sentry's IHub as the merged code takes it (obfuscated): the served artifact has no such name.
package io.sentry

/** The hub events are sent through. */
open class B_2
