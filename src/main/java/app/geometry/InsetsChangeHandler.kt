/*
 * Turns a three-argument callback into an event for the React side. invoke casts its arguments to
 * a provider view, its insets and its frame, then dispatches a SafeAreaInsetsEvent keyed by the
 * view's id and surface id.
 */
package app.geometry

import app.functions.TripleArgFunction
import app.model.SafeAreaInsetsEvent

import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerHelper

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to `handleOnInsetsChange`: dispatches an insets change event for a [SafeAreaProvider]. */
class InsetsChangeHandler(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), TripleArgFunction {
  override fun invoke(provider: Any, insets: Any, frame: Any): Any {
    val view = provider as SafeAreaProvider
    val render = insets as EdgeInsets
    val rect = frame as Rect
    val ctx = view.context as ReactContext
    val tag = view.id
    // When no dispatcher is found for the tag, the safe call skips dispatch and the method still
    // returns Unit.
    UIManagerHelper.getEventDispatcherForReactTag(ctx, tag)?.dispatchEvent(SafeAreaInsetsEvent(UIManagerHelper.getSurfaceId(ctx), tag, render, rect))
    return Unit
  }

  companion object {
    /**
     * One shared instance, whose arity 3 matches invoke's three parameters.
     */
    @JvmField val instance = InsetsChangeHandler(
      3,
      ViewUtils::class.java,
      "handleOnInsetsChange",
      "handleOnInsetsChange(Lcom/th3rdwave/safeareacontext/SafeAreaProvider;Lcom/th3rdwave/safeareacontext/EdgeInsets;Lcom/th3rdwave/safeareacontext/Rect;)V",
      1,
    )
  }
}
