/*
 * DispatchTask packages one deferred action as a Runnable: a kind code, a target object, a payload
 * and an int argument are fixed at construction, and run() switches on the kind. Depending on the
 * kind, it shows a toast, applies queued view operations, delivers a result to a registered
 * callback, reports a failed intent-sender launch as a cancelled result, swaps the visual code
 * shown in a ScannerContainer, or emits an event. Target and payload are cast per kind, so a
 * caller must pass the types that kind expects or run() throws ClassCastException.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import android.view.View
import androidx.activity.l_2
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.modules.toast.ToastModule
import com.facebook.react.uimanager.IllegalViewOperationException
import events.EventDispatcher2
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import no.obnelin.abt.android.common.visual.model.InvalidVisualCodeException
import pending.PendingCall
import result.CallbackEntry
import visualcode.VisualCode
import visualcode2.VisualCodeVersion2
import viewops.PendingViewOperations
import viewops.ViewOperation
import scanner.view.ScannerContainer
import app.ticket.VisualTicket

class DispatchTask : Runnable {
    /**
     * Typed Any? because each kind casts it to a different receiver; all four fields are set once
     * and never change.
     */
    val target: Any?
    val payload: Any?
    val kind: Int
    /**
     * Meaning depends on kind: toast argument, view tag, lookup index into a, request argument,
     * visual-code version, or event id.
     */
    val argument: Int

    /**
     * Differs from the other constructor only in parameter order and payload type; DispatchTask(1,
     * 5, "x", obj) resolves here because String is Serializable, so "x" becomes the payload.
     */
    constructor(
        argument: Int,
        type: Int,
        payload: Serializable?,
        target: Any?
    ) {
        this.kind = type
        this.target = target
        this.payload = payload
        this.argument = argument
    }

    /**
     * Accepts any payload type, with the target given before the payload.
     */
    constructor(
        argument: Int,
        type: Int,
        target: Any?,
        payload: Any?
    ) {
        this.kind = type
        this.target = target
        this.argument = argument
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            KIND_SHOW_TOAST -> {
                ToastModule.a(
                    target as ToastModule,
                    payload as String?,
                    argument
                )
            }
            KIND_UPDATE_VIEWS -> {
                val pendingViewOperations: PendingViewOperations = target as PendingViewOperations
                val operations: List<ViewOperation> = payload as List<ViewOperation>

                try {
                    val context: ReactContext = pendingViewOperations.reactContext
                    // 2 selects the Fabric UI manager
                    val manager: UIManager = UIManagerHelper.getUIManager(
                        context,
                        2,
                        true
                    )!!
                    // A failed lookup can throw IllegalViewOperationException, which routes every
                    // queued operation to the rejection path below.
                    val view: View? = manager.resolveView(argument)

                    for (operation: ViewOperation in operations) {
                        // Each operation receives the resolved view, which may be null; if an
                        // operation itself throws IllegalViewOperationException, earlier
                        // operations have already run.
                        operation.operation.invoke(view)
                    }
                } catch (e: IllegalViewOperationException) {
                    // Every operation that carries a promise is rejected with the same exception;
                    // operations without a promise are dropped.
                    for (operation: ViewOperation in operations) {
                        val promise: Promise? = operation.promise

                        if (promise != null) {
                            promise.reject(e)
                        }
                    }
                }

                // Runs after both success and rejection, so the batch for this tag is removed
                // either way.
                pendingViewOperations.operationsByTag.remove(argument)
            }
            KIND_RECEIVED_RESULT -> {
                val value: Any? = (payload as PendingCall).value
                val registry = target as l_2
                // A null key ends the branch without storing or delivering anything.
                val key = registry.a[argument] as String?
                if (key != null) {
                    val entry = registry.e[key] as CallbackEntry?
                    // Without a registered callback the result is kept until one is registered
                    if (entry?.callback == null) {
                        registry.g.remove(key)
                        registry.f_3.put(key, value)
                    } else {
                        val callback = entry.callback
                        // The callback runs only when d.remove(key) returns true; otherwise the
                        // value is discarded.
                        if (registry.d.remove(key)) {
                            callback.onResult(value)
                        }
                    }
                }
            }
            KIND_START_INTENT_SENDER -> {
                // The thrown SendIntentException travels as an extra on an intent using the
                // androidx intent-sender request action and extra names, and is handed to a
                // together with the argument and RESULT_CANCELED.
                val intent: Intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException?
                    )
                (target as l_2).a(
                    argument,
                    Activity.RESULT_CANCELED,
                    intent
                )
            }
            KIND_SHOW_VISUAL_CODE -> {
                val layout = target as ScannerContainer
                // Starts empty; null bytes or a version other than 1 or 2 leave both fields unset,
                // which leads to the error view below.
                val codes = VisualTicket()
                val bytes = payload as ByteArray?
                if (bytes != null) {
                    if (argument == 1) {
                        val prefix: ByteArray = VisualCode.HASH_PREFIX
                        // Version 1 codes are built from the SHA-256 hash of the prefix and the payload
                        val code: VisualCode = try {
                            val digest = MessageDigest.getInstance("SHA-256")
                            digest.update(prefix)
                            digest.update(bytes)
                            // argument is always 1 in this branch, so fromHash receives version 1.
                            VisualCode.fromHash(digest.digest(), argument)
                        } catch (e: NoSuchAlgorithmException) {
                            // SHA-256 is a required algorithm on Java platforms, so this catch
                            // only wraps the checked exception.
                            throw InvalidVisualCodeException("Hashing algorithm not supported: SHA-256", e)
                        }
                        codes.versionOne = code
                    } else if (argument == 2) {
                        val code = VisualCodeVersion2()
                        code.bytes = bytes
                        codes.versionTwo = code
                    }
                }
                // The views are changed only when the new ticket is not equal to the current one,
                // so a repeat dispatch of equal codes does nothing.
                if (layout.currentCode != codes) {
                    layout.currentCode = codes
                    val version1 = codes.versionOne
                    val emptyView: View = layout.errorView
                    val version2View = layout.animatedImageView
                    val version1View = layout.visualCodeView
                    // Version 1 is checked first; each visible view is brought to the front after
                    // the other is hidden and cleared.
                    if (version1 != null) {
                        Log.d("la.a", "Set version 1")
                        version2View.visibility = View.INVISIBLE
                        version2View.setVisualCode(null)
                        emptyView.visibility = View.INVISIBLE
                        version1View.setVisualCode(codes.versionOne)
                        version1View.visibility = View.VISIBLE
                        layout.bringChildToFront(version1View)
                    } else if (codes.versionTwo != null) {
                        Log.d("la.a", "Set version 2")
                        version1View.visibility = View.INVISIBLE
                        version1View.setVisualCode(null)
                        emptyView.visibility = View.INVISIBLE
                        version2View.setVisualCode(codes.versionTwo!!.bytes)
                        version2View.visibility = View.VISIBLE
                        layout.bringChildToFront(version2View)
                    } else {
                        // Reached when the payload was null or the version was neither 1 nor 2.
                        layout.showErrorView()
                    }
                    // Focus picks pressedState, otherwise releasedState, for the version-1 code;
                    // invalidate() forces a redraw with the new state.
                    if (layout.focused) {
                        val current = version1View.visualCode
                        if (current != null) {
                            current.currentState = current.pressedState
                            version1View.invalidate()
                        }
                    } else {
                        val current = version1View.visualCode
                        if (current != null) {
                            current.currentState = current.releasedState
                            version1View.invalidate()
                        }
                    }
                }
            }
            else -> {
                (target as EventDispatcher2).emitter.emit(
                    argument,
                    payload as Serializable?
                )
            }
        }
    }

    /**
     * Kinds 0 to 4 have dedicated branches; any other value falls through to emitter.emit, where a
     * payload that is not Serializable fails the cast.
     */
    companion object {
        private const val KIND_SHOW_TOAST = 0
        private const val KIND_UPDATE_VIEWS = 1
        private const val KIND_RECEIVED_RESULT = 2
        private const val KIND_START_INTENT_SENDER = 3
        private const val KIND_SHOW_VISUAL_CODE = 4
    }


}
