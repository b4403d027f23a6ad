// Stand-in for a React Native view operation (renamed): the React Native runtime cannot run on the JVM.
package viewops

import android.view.View
import com.facebook.react.bridge.Promise

/** An operation on a view, and the promise to reject when the view cannot take it. */
class ViewOperation(@JvmField val operation: (View?) -> Unit, @JvmField val promise: Promise?)
