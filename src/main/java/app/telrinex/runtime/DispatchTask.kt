/*
 * Packs one of several deferred actions into a Runnable. The kind field picks the branch in run,
 * and four untyped slots carry that branch's arguments, cast to the types it expects. Kind 0
 * pushes GeoJSON data into the style and, if that fails, posts a kind 1 task that reports a source
 * loading error. The other kinds forward to offline region creation, progress text, a
 * DevSupportDialog, a window draw listener or a toolbar status callback. Any kind not matched by a
 * branch falls through to an image store lookup.
 */
package app.telrinex.runtime

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.TextView
import app.bridge2.BiometricPromptWrapper
import app.bridge2.DevSupportDialog
import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.devsupport.C_2
import com.facebook.react.devsupport.N_2
import com.facebook.react.modules.camera.ImageStoreManager
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.GeoJSONSourceData
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorType
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.OfflineRegionTilePyramidDefinition
import com.quarizo.telrinex.modules.TELRINEXOfflineModuleLegacy
import drawing.NextDrawListener
import errors.ErrorKind
import gesture.DoubleTapHandler
import io.sentry.android.core.BuildInfoProvider
import java.util.Arrays
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import statusinfo.StatusDetails
import widget.ToolbarWidget

class DispatchTask : Runnable {
    // Selects which deferred action run() performs.
    @JvmField
    val kind: Int
    /**
     * What each slot holds depends on kind. A slot read with a non-nullable cast must not be null
     * for that kind.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val third: Any?

    override fun run() {
        val i = this.kind
        if (i == 0) {
            val styleManager = this.first as MapboxStyleManager
            val geoJsonSourceHolder = this.second as GeoJsonSourceHolder
            val dataId = this.third as String
            val geoJSONSourceData = this.fourth as GeoJSONSourceData
            var message: String? = null
            var expected: Expected<String, None>?
            var failure: Throwable?
            try {
                expected = styleManager.setStyleGeoJSONSourceData(geoJsonSourceHolder.sourceId, dataId, geoJSONSourceData)
                failure = null
            } catch (th: Throwable) {
                failure = th
                expected = null
            }
            // A failed Expected and a thrown exception count as the same failure and produce the
            // same error report.
            if ((expected != null && expected.isError) || failure != null) {
                val json = JSONObject()
                json.put("dataId", dataId)
                val sb = StringBuilder("setStyleGeoJSONSourceData error: ")
                // The Expected error takes priority over the exception message. If the exception
                // message is null, the report text ends in null.
                val error = expected?.error
                if (error != null) {
                    message = error
                } else if (failure != null) {
                    message = failure.message
                }
                json.put("message", sb.append(message).toString())
                val jsonObject = json.toString()
                // The timestamp is taken when the failure is seen, not when the posted task
                // delivers the report.
                val date = Date()
                // The report is posted to the holder's handler as a kind 1 task. jsonObject is a
                // String, so the call resolves to the constructor that takes third second: third
                // gets the JSON text, second the holder and fourth the date.
                MapboxLogger.logE("GeoJsonSource", jsonObject)
                (geoJsonSourceHolder.handlerLazy.value as Handler).post(DispatchTask(styleManager, jsonObject, geoJsonSourceHolder, date, 1))
                return
            }
            return
        }
        if (i == 1) {
            val mapboxStyleManager = this.first as MapboxStyleManager
            val message = this.third as String
            val geoJsonSourceHolder = this.second as GeoJsonSourceHolder
            val timestamp = this.fourth as Date
            // Sends a SOURCE-type loading error with the JSON text and the holder's source id to
            // the style manager's delegate.
            mapboxStyleManager.mapLoadingErrorDelegate.sendMapLoadingError(MapLoadingError(MapLoadingErrorType.SOURCE, message, geoJsonSourceHolder.sourceId, null, timestamp))
            return
        } else if (i == 2) {
            val promise = this.third as Promise
            val bytes = this.fourth as ByteArray
            TELRINEXOfflineModuleLegacy.createRegion(this.first as TELRINEXOfflineModuleLegacy, this.second as OfflineRegionTilePyramidDefinition, promise, bytes)
            return
        } else if (i == 3) {
            val current = this.first as Int?
            val total = this.second as Int?
            var percentSuffix = ""
            if (current != null && total != null && total > 0) {
                // For example, current 3 and total 8 give 37.5, formatted as " 37.5%" with the
                // default locale's decimal mark. A null or zero total leaves no suffix.
                percentSuffix = String.format(Locale.getDefault(), " %.1f%%", *Arrays.copyOf(arrayOf<Any>(current.toFloat() / total * 100), 1))
            }
            val text = (this.fourth as BiometricPromptWrapper).textView as TextView?
            if (text != null) {
                // A null label becomes Loading, so 3 of 8 shows "Loading 37.5%…" and a missing
                // total shows "Loading…".
                var label = this.third as String?
                if (label == null) {
                    label = "Loading"
                }
                text.setText(if (percentSuffix.length > 0) label + percentSuffix + "\u2026" else label + "\u2026")
                return
            }
            return
        } else if (i == 4) {
            val message = this.third as String?
            val manager = this.first as com.facebook.react.devsupport.a_2
            manager.u = message
            manager.v = this.second as Array<N_2>?
            manager.w = this.fourth as ErrorKind?
            if (manager.l == null) {
                val devSupportDialog = DevSupportDialog()
                devSupportDialog.devSupportManager = manager
                devSupportDialog.doubleTapHandler = DoubleTapHandler(0)
                manager.l = devSupportDialog
                devSupportDialog.createContentView("RedBox")
            }
            val dialog: Dialog? = manager.l!!.dialog as C_2?
            if (dialog == null || !dialog.isShowing) {
                manager.l!!.show()
            }
            return
        } else if (i == 5) {
            val window = this.first as Window
            val peekDecorView: View? = window.peekDecorView()
            // Until the window has a decor view, this kind does nothing: neither the callback nor
            // the draw listener is installed.
            if (peekDecorView != null) {
                window.setCallback(this.second as Window.Callback?)
                val listener = NextDrawListener(peekDecorView, this.third as Runnable)
                (this.fourth as BuildInfoProvider).javaClass
                peekDecorView.viewTreeObserver.addOnDrawListener(listener)
                return
            }
            return
        } else if (i == 6) {
            // second must not be null because of its non-nullable cast; third and fourth may be
            // null.
            val previousStatus = this.second as b_2
            val status = this.third as b_2?
            val details = this.fourth as StatusDetails?
            (this.first as ToolbarWidget).onStatusChanged(previousStatus, status, details)
            return
        }
        (this.first as ImageStoreManager).getBase64ForTag(this.third as String, this.second as Callback, this.fourth as Callback)
    }

    /**
     * Same slots as the next constructor, but third is the second parameter; a call whose second
     * argument is a String picks this overload.
     */
    constructor(first: Any?, third: String?, second: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 3 constructor: current and total progress go to first and second, the text target to
     * fourth and the label to third.
     */
    constructor(first: Int?, second: Int?, biometricPromptWrapper: BiometricPromptWrapper?, third: String?) {
        this.kind = 3
        this.first = first
        this.second = second
        this.fourth = biometricPromptWrapper
        this.third = third
    }
}
