// Stand-in for react-native-safe-area-context's SafeAreaProvider (renamed): that library is npm-only.
package app.geometry

import android.content.Context
import android.widget.FrameLayout

/** The view that reports its safe-area insets to JavaScript. */
class SafeAreaProvider(context: Context) : FrameLayout(context)
