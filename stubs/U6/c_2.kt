// Stand-in for Firebase Performance's Counter (obfuscated): Firebase Performance is not served here.
package U6

import java.util.concurrent.atomic.AtomicLong

/** A named ([c]) count ([h]). */
class c_2(@JvmField val c: String) {
  @JvmField val h = AtomicLong()
}
