// Stand-in for React Native's ReactHostImpl: the React Native runtime cannot run on the JVM.
package com.facebook.react.runtime

import android.app.Activity
import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.uimanager.ViewManager

/** The host: on start it builds the native modules and view managers of the delegate's packages. */
class ReactHostImpl(
  private val context: Context,
  val delegate: DefaultReactHostDelegate,
  val componentFactory: ComponentFactory,
  val allowPackagerServerAccess: Boolean,
  val useDevSupport: Boolean,
) : ReactHost {
  override var currentReactContext: ReactApplicationContext? = null
    private set

  /** The native modules by name, once started. */
  val nativeModules: MutableMap<String, NativeModule> = linkedMapOf()

  /** The view managers by name, once started. */
  val viewManagers: MutableMap<String, ViewManager<*, *>> = linkedMapOf()

  /** Builds the React context and every package's modules and view managers, once. */
  fun start(): ReactApplicationContext {
    // Builds everything at once on the caller's thread and loads no JavaScript, while React
    // Native's ReactHostImpl.start returns a task that finishes in the background.
    currentReactContext?.let { return it }
    val reactContext = ReactApplicationContext(context)
    for (reactPackage in delegate.reactPackages) {
      reactPackage.createNativeModules(reactContext).forEach { nativeModules[it.getName()] = it }
      reactPackage.createViewManagers(reactContext).forEach { viewManagers[(it as ViewManager<*, *>).getName()] = it }
    }
    currentReactContext = reactContext
    return reactContext
  }

  /** The activity last resumed, if any. */
  val lastUsedActivity: Activity?
    get() = currentReactContext?.currentActivity

  override fun onHostResume(activity: Activity?) {
    start().currentActivity = activity
  }

  companion object {
    /** Creates a React instance of [host] for the loaded [bundle]. */
    @JvmStatic
    fun z(host: ReactHostImpl, first: String?, second: String?, third: String?, bundle: loading.BundleTask?, name: String?): ReactInstance =
      ReactInstance(host, first, second, third, bundle, name)
  }
}
