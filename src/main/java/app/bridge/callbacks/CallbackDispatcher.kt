/*
 * Gathers several unrelated callbacks into one class that keeps four untyped captured values and
 * an integer selector, and each callback casts target, first, second and third to the types its
 * own work needs. The callbacks cover offline map metadata and region status, building and calling
 * a function URL, notice state changes, notification repeat handling, cached-file processing,
 * React instance creation, view animation cancellation and a location fallback on failure. Only
 * run and then read type, so every other method relies on the values having been captured in its
 * own order and fails at the first cast otherwise.
 */
package app.bridge.callbacks

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.V_2
import androidx.fragment.app.d_2
import androidx.fragment.app.h_2
import app.camera.CameraAnimationController
import app.dispatch.DispatchRunnable
import app.holder.Continuation
import app.holder.FailureListener
import app.holder.TokenTask
import callable.CallContext
import callable.CallOptions
import callable.CallableClient
import app.indexing.MapBuilder
import app.notifee.core.database.NotifeeCoreDatabase
import app.notifee.core.model.NotificationModel
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.devsupport.x_2
import com.facebook.react.runtime.C_2
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.google.android.gms.location.LocationRequest
import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionMetadataCallback
import com.mapbox.maps.OfflineRegionStatusCallback
import com.reactnativecommunity.geolocation.q_2
import com.quarizo.telrinex.modules.TELRINEXOfflineModule
import com.quarizo.telrinex.modules.TELRINEXOfflineModuleLegacy
import concurrent.AsyncFunction
import concurrent.CompletedFuture
import concurrent.FutureResult
import concurrent.ListeningExecutorImpl
import entity.NotificationEntity
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.internal.p_2
import listener.EnabledListener
import loader.ResourceLoader
import loading.BundleTask
import location.LocationUpdateCallback
import notice.ActiveNotice
import notice.EmptyNotice
import notice.NoticeAction
import notice.NoticeController
import org.json.JSONException
import app.workdata.WorkDataStore
import repository.PendingCallTask
import scheduling.TriggerScheduler
import signal.CancelListener
import state.NoticeState
import tasks.TaskFactory

/**
 * For then with type 0 the values are client, URL, payload and options, and with any other type
 * the second value is a function name instead of a URL.
 */
class CallbackDispatcher(val target: Any?, val first: Any?, val second: Any?, val third: Any?, val type: Int) :
  Continuation,
  TileRegionMetadataCallback,
  OfflineRegionStatusCallback,
  AsyncFunction,
  CancelListener,
  C_2,
  FailureListener {

  @Throws(JSONException::class)
  override fun run(expected: Expected<*, *>?) {
    // Type 2 resolves tile-region metadata through the offline module, and any other value routes
    // to the legacy region-status resolver; both receive the incoming result last.
    when (type) {
      2 -> TELRINEXOfflineModule.resolvePackMetadata(
        target as TELRINEXOfflineModule?, first as String?, second as TileRegion?, third as Promise?, expected
      )

      else -> TELRINEXOfflineModuleLegacy.resolveRegionStatus(
        target as Promise?, first as Expected<*, *>?, second as TELRINEXOfflineModuleLegacy?, third as String?, expected
      )
    }
  }

  override fun then(task: TokenTask): Any? {
    return when (type) {
      // Type 0 takes a ready URL from first, and a failed token task yields a task carrying the
      // same exception instead of a call.
      0 -> {
        val client = target as CallableClient
        if (!task.isSuccessful) {
          TaskFactory.forException(task.exception)
        } else {
          val context = task.result as CallContext?
          client.call(first as URL?, second, context, third as CallOptions?)
        }
      }

      else -> {
        val client = target as CallableClient
        if (!task.isSuccessful) {
          TaskFactory.forException(task.exception)
        } else {
          val context = task.result as CallContext?
          val emulatorSettings = client.hostOverride
          if (emulatorSettings != null) {
            client.urlFormat = com.mapbox.common.CommonHelpers.appendAll(
              StringBuilder("http://").append(emulatorSettings.b).append(":"),
              emulatorSettings.a,
              "/%2\$s/%1\$s/%3\$s"
            )
          }
          val functionName = first as String?
          val formatted = String.format(client.urlFormat, client.region, client.projectId, functionName)
          val customDomain = client.customDomain
          // A custom domain is only used when no emulator is configured
          val urlString = if (customDomain != null && emulatorSettings == null) {
            // For a custom domain d and function add this gives d/add, with region and project
            // left out.
            com.mapbox.common.CommonHelpers.concat(customDomain, "/", functionName)
          } else {
            formatted
          }
          val url = try {
            URL(urlString)
          } catch (e: MalformedURLException) {
            // A malformed URL is rethrown unchecked, wrapping the original exception.
            throw IllegalStateException(e)
          }
          client.call(url, second, context, third as CallOptions?)
        }
      }
    }
  }

  /**
   * Sets c on the target to true whatever enabled is, then switches the notice controller between
   * an active and an empty state.
   */
  fun notifyEnabled(enabled: Boolean) {
    val tracker = target as p_2
    val privacyNoticeHandler = first as CameraAnimationController?
    val privacyNoticeController = second as NoticeController
    tracker.c = true
    if (enabled) {
      // Enabling needs a non-null value in first; it is stopped before being wrapped in both the
      // pending action and the active notice.
      privacyNoticeHandler!!.stop()
      privacyNoticeController.pendingAction = NoticeAction(privacyNoticeHandler, 0)
      privacyNoticeController.update(ActiveNotice(privacyNoticeHandler), NoticeState.ENABLED)
    } else {
      // Disabling clears any pending action before the empty notice is shown.
      privacyNoticeController.pendingAction = null
      privacyNoticeController.update(EmptyNotice.INSTANCE, NoticeState.DISABLED)
    }
    // The listener in third is optional and hears the change only after the controller has been
    // updated.
    val privacyNoticeSheet = third as EnabledListener?
    privacyNoticeSheet?.onEnabledChanged(enabled)
  }

  /**
   * Ignores its argument, decides from the bundle alone and always returns an already-completed
   * empty future, so the queued database work is not awaited.
   */
  override fun apply(o: Any?): FutureResult {
    val bundle = target as Bundle
    val notifyId = second as String?

    val notification = first
    val entity = third as NotificationEntity?

    if (bundle.containsKey("repeatFrequency") && MapBuilder.toInt(bundle["repeatFrequency"]) != -1) {
      val iconLoader = ResourceLoader(
        bundle
      )
      iconLoader.prepare()
      TriggerScheduler.schedule(notification as NotificationModel, iconLoader)

      val call = WorkDataStore.getInstance(
        MapBuilder.applicationContext
      )
      // Keeps the stored notification data, replaces the extra data with the serialized bundle and
      // sets the flag to true; entity must be non-null here or the !! throws.
      val updated = NotificationEntity(
        notifyId, entity!!.notificationData, MapBuilder.toBytes(bundle), true
      )
      (NotifeeCoreDatabase.n as ListeningExecutorImpl).execute(PendingCallTask(call, updated, 1))
    } else {
      val call2 = WorkDataStore.getInstance(
        MapBuilder.applicationContext
      )
      (NotifeeCoreDatabase.n as ListeningExecutorImpl).execute(DispatchRunnable(19, call2, notifyId))
    }
    return CompletedFuture.EMPTY
  }

  /**
   * Start and finish are logged through the logger in target, and every step between them uses the
   * processor's logger; any Throwable there is logged and swallowed, so the finish line is still
   * written.
   */
  fun processCachedFiles() {
    val directory = third as File
    val sentryLevel = SentryLevel.DEBUG
    val str = first as String?
    val logger = target as ILogger
    logger.log(sentryLevel, "Started processing cached files from %s", *arrayOf<Any?>(str))
    val processor = second as io.sentry.n_2
    val iLogger = processor.b
    try {
        iLogger.log(sentryLevel, "Processing dir. %s", directory.absolutePath)
        if (!directory.exists()) {
          iLogger.log(
            SentryLevel.WARNING,
            "Directory '%s' doesn't exist. No cached events to send.",
            directory.absolutePath
          )
        } else if (!directory.isDirectory) {
          iLogger.log(SentryLevel.ERROR, "Cache dir %s is not a directory.", directory.absolutePath)
        } else {
          val listFiles = directory.listFiles()
          if (listFiles == null) {
            iLogger.log(SentryLevel.ERROR, "Cache dir %s is null.", directory.absolutePath)
          } else {

            // The filtered listing only feeds the count in the log message, while the loop below
            // walks the unfiltered array.
            val compressedEnvelopeFiles = directory.listFiles(io.sentry.l_2(processor, 0))
            val length = compressedEnvelopeFiles?.size ?: 0
            iLogger.log(sentryLevel, "Processing %d items from cache dir %s", length, directory.absolutePath)
            for (file in listFiles) {
              if (!file.isFile) {
                iLogger.log(SentryLevel.DEBUG, "File %s is not a File.", file.absolutePath)
              } else {
                val absolutePath = file.absolutePath
                // Paths already held in d are skipped, so a file is not sent twice across runs.
                if (processor.d.contains(absolutePath)) {
                  iLogger.log(
                    SentryLevel.DEBUG,
                    "File '%s' has already been processed so it will not be processed again.",
                    absolutePath
                  )
                } else {
                  val rateLimiting = processor.a.rateLimiter
                  // Rate limiting for all categories ends the whole loop, leaving the remaining
                  // files untouched.
                  if (rateLimiting != null && rateLimiting.isActiveForCategory(io.sentry.DataCategory.All)) {
                    iLogger.log(
                      SentryLevel.INFO,
                      "DirectoryProcessor, rate limiting active."
                    )
                    break
                  }
                  iLogger.log(SentryLevel.DEBUG, "Processing file: %s", absolutePath)
                  val sendHint = io.sentry.m_2(processor.c, processor.b, absolutePath, processor.d)
                  val hint = io.sentry.util.HintUtils.createWithTypeCheckHint(sendHint)
                  processor.b(file, hint)
                  // Each sent file is followed by a 100 ms pause, so 20 files spend at least two
                  // seconds sleeping; an interrupt lands in the catch below.
                  Thread.sleep(100L)
                }
              }
            }
          }
        }
    } catch (e: Throwable) {
      iLogger.log(SentryLevel.ERROR, e, "Failed processing '%s'", directory.absolutePath)
    }
    logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", str)
  }

  /**
   * Passes the host and three captured strings, then the task and name received here, to
   * ReactHostImpl.z, with name last.
   */
  override fun c(
    name: String?,
    task: BundleTask?,
  ): ReactInstance {
    return ReactHostImpl.z(
      target as ReactHostImpl,
      first as String?,
      second as String?,
      third as String?,
      task,
      name
    )
  }

  override fun cancel() {
    val controller = first as h_2
    val animationInfo = second as d_2
    val operation = third as V_2
    val viewToAnimate = target as View
    // The animation is cleared before the transition is ended on the controller's a and before d
    // is called on the animation info.
    viewToAnimate.clearAnimation()
    controller.a.endViewTransition(viewToAnimate)
    animationInfo.d()
    // The message is built and written only when verbose FragmentManager logging is enabled.
    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
      Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
    }
  }

  override fun onFailure(exception: Exception?) {
    val positionError = third as Callback?
    val geolocation = target as q_2
    val context = geolocation.a
    // A null context skips the retry and goes straight to the error report.
    if (context != null) {
      val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
      if (locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
          LocationManager.NETWORK_PROVIDER
        ))
      ) {

        val locationOptions = first as LocationRequest
        val locationListener = second as LocationUpdateCallback
        // Falls back to plain location updates delivered on the main looper when either the GPS or
        // the network provider is enabled.
        geolocation.b.requestLocationUpdates(
          locationOptions,
          locationListener,
          Looper.getMainLooper()
        )
        // Once the fallback request is made, no error is reported.
        return
      }
    }
    // Code 2 goes to the callback in third when one was given, otherwise through a on the target.
    if (positionError != null) {
      positionError.invoke(x_2.b(2, "Location not available (FusedLocationProvider/settings)."))
    } else {

      geolocation.a(2, "Location not available (FusedLocationProvider/settings).")
    }
  }
}
