// Stand-in for React Native's ViewManager: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

import android.view.View
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.annotations.ReactProp

/** Makes and updates the native views of one JavaScript component. */
abstract class ViewManager<T : View, C> {
  abstract fun getName(): String

  /** A new native view for a JavaScript component of this kind. */
  abstract fun createViewInstance(reactContext: ThemedReactContext): T

  /** The direct events the views send, by prop name: {name: {registrationName: name}}. */
  open fun getExportedCustomDirectEventTypeConstants(): Map<String, Any>? = null

  /** Called when the manager is no longer needed; a manager that keeps views lets them go. */
  open fun invalidate() {}

  /** A new view with the React tag [reactTag] as its id, its [props] set. */
  fun createView(reactTag: Int, reactContext: ThemedReactContext, props: ReactStylesDiffMap?): T {
    val view = createViewInstance(reactTag, reactContext)
    props?.let { updateProperties(view, it) }
    return view
  }

  protected open fun createViewInstance(reactTag: Int, reactContext: ThemedReactContext): T =
    createViewInstance(reactContext).also { it.id = reactTag }

  /** Hands each prop to this manager's setter marked with its name (props without one are left alone), then ends the update. */
  fun updateProperties(view: T, props: ReactStylesDiffMap) {
    val setters = javaClass.methods.filter { it.isAnnotationPresent(ReactProp::class.java) }.associateBy { it.getAnnotation(ReactProp::class.java).name }
    val iterator = props.a.keySetIterator()
    while (iterator.hasNextKey()) {
      val name = iterator.nextKey()
      val setter = setters[name] ?: continue
      // A null prop reaches even a primitive parameter as null, while React Native passes the
      // default from the ReactProp annotation. A float parameter gets getString's value here,
      // while React Native reads it as a number.
      val value: Any? = if (props.a.isNull(name)) null else when (setter.parameterTypes[1]) {
        Dynamic::class.java -> props.a.getDynamic(name)
        java.lang.Boolean.TYPE -> props.a.getBoolean(name)
        java.lang.Double.TYPE -> props.a.getDouble(name)
        Integer.TYPE -> props.a.getInt(name)
        ReadableMap::class.java -> props.a.getMap(name)
        ReadableArray::class.java -> props.a.getArray(name)
        else -> props.a.getString(name)
      }
      setter.invoke(this, view, value)
    }
    onAfterUpdateTransaction(view)
  }

  /** Called once a batch of props is set on the view. */
  protected open fun onAfterUpdateTransaction(view: T) {}

  /** Called when React drops the view. */
  open fun onDropViewInstance(view: T) {}
}
