// Stand-in for appcompat's AppCompatDelegateImpl (obfuscated internal): the served artifact has no such name.
package i

import android.content.Context

/** Holds the context the delegate works in. */
class w_2(@JvmField val q: Context)
