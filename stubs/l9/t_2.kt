// Stand-in for react-native-screens' Screen view (obfuscated): the library is served only through npm.
package l9

import android.content.Context
import android.view.View
import com.facebook.react.uimanager.events.EventDispatcher

/** A screen view and the dispatcher its events go to. */
open class t_2(context: Context) : View(context) {
  @JvmField var reactEventDispatcher: EventDispatcher? = null
}
