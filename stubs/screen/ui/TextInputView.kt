// Stand-in for react-native-screens' search bar view (renamed): the library is served only through npm.
package screen.ui

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher

/** A search bar view that sends its events through [eventDispatcher]. */
open class TextInputView(context: Context) : FrameLayout(context) {
  @JvmField var viewTag: Int = 0
  @JvmField var eventDispatcher: EventDispatcher? = null

  fun dispatchEvent(event: Event) {
    eventDispatcher?.dispatchEvent(event)
  }
}
