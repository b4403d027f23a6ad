// Stand-in for React Native's linear-gradient keyword direction (renamed): the React Native runtime cannot run on the JVM.
package gradient

import com.bumptech.glide.c_2

/** A gradient that runs to a corner. */
class KeywordDirection(@JvmField val keyword: GradientDirection) : c_2()
