// Stand-in for React Native's linear-gradient angle direction (renamed): the React Native runtime cannot run on the JVM.
package gradient

import com.bumptech.glide.c_2

/** A gradient that runs at [value] degrees. */
class AngleDirection(@JvmField val value: Double) : c_2()
