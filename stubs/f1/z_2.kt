// Stand-in for Lottie's LottieResult (obfuscated): the served artifact has no such name.
package f1

/** A parsed animation ([a]) or the failure ([exception]). */
class z_2(@JvmField val a: Any?, @JvmField val exception: Throwable?)
