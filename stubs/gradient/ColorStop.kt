// Stand-in for React Native's linear-gradient color stop (renamed): the React Native runtime cannot run on the JVM.
package gradient

import com.facebook.react.uimanager.i_2

/** One stop of a gradient: its color (null: interpolated) and its position (null: spread evenly). */
class ColorStop(@JvmField val color: Int?, @JvmField val position: i_2?)
