// Stand-in for React Native's UIManagerHelper: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

import android.content.Context
import android.view.View
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.uimanager.events.EventDispatcher

/** Looks up the React surface a view belongs to, and a context's UI manager. */
object UIManagerHelper {
  /** The context's UI manager of [uiManagerType]; the stand-in has one per context. */
  @JvmStatic
  fun getUIManager(context: ReactContext, uiManagerType: Int, returnNullIfCatalystIsInactive: Boolean): UIManager? =
    context.uiManager

  /** The surface id of the view's React context, -1 outside one. */
  @JvmStatic
  fun getSurfaceId(view: View): Int = getSurfaceId(view.context)

  /** The surface id of a React context, -1 for any other context. */
  @JvmStatic
  fun getSurfaceId(context: Context): Int = (context as? ThemedReactContext)?.surfaceId ?: -1

  /** The dispatcher for events of the view [reactTag]: that of the React instance, which a view's themed context shares. */
  @JvmStatic
  fun getEventDispatcherForReactTag(context: ReactContext, reactTag: Int): EventDispatcher? =
    ((context as? ThemedReactContext)?.reactApplicationContext ?: context).eventDispatcher
}
