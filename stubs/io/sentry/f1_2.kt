// Stand-in for a listener-call wrapper (obfuscated internal): the served artifact has no such name.
package io.sentry

/** Kind 14 calls the held listener and completes the task source. */
class f1_2(val kind: Int, val holder: Any?, val source: Any?)
