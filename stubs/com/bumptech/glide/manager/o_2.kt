// Stand-in for a Sentry replay value holder that the obfuscator put in Glide's package: the served artifacts have no such name.
package com.bumptech.glide.manager

/** A map of values ([c]), a key or owner ([b]) and a logger ([d]). */
class o_2(@JvmField val c: Map<*, *>, @JvmField val b: Any?, @JvmField val d: Any?)
