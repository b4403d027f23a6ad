/*
 * Runs one of many deferred actions, chosen by kind, on the object passed as target. Each kind
 * casts target to the type it expects, so a mismatched pair fails with a ClassCastException. The
 * actions cover dev modules, refreshing network state, recreating an activity, saving a string
 * queue, delegated WorkManager work, a database statement, posting a frame callback, lifecycle
 * events, closing popups and dialogs, and loading emoji fonts. Instances are plain Runnables, so
 * each action runs on whatever thread or handler the Runnable was posted to.
 */
package app.scheduling

import activityrecreate.RecreateLifecycleCallbacks
import activityrecreate.RecreateReflection
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.fragment.app.S_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkerParameters
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.notifee.core.Notifee
import app.notifee.core.database.NotifeeCoreDatabase_Impl
import app.dispatch.DispatchRunnable
import com.facebook.react.fabric.mounting.MountItemDispatcher
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.debug.DevMenuModule
import com.facebook.react.modules.debug.DevSettingsModule
import com.facebook.react.modules.devloading.DevLoadingModule
import com.facebook.react.uimanager.ViewManager
import com.mapbox.common.module.cronet.CronetRequestDetail
import com.mapbox.maps.NativeMapImpl
import connectivity.NetworkStateMonitor
import androidx.core.graphics.TypefaceCompatUtil
import com.facebook.datasource.DataSource
import dispatch.DispatchRequest
import execution.TaskExecutor
import app.futures.CancelledState
import graphics.TypefaceFactory
import io.sentry.android.core.C_2
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayDeque
import model.ConstraintsTracker
import model.PendingUpdate
import model.PopupHolder
import app.dao.WorkDataDao
import app.workdata.WorkDataStore
import prefsqueue.PersistedStringQueue
import runnables.IndexedTask
import shared.PairedRunnable
import app.async.ListenableResult
import app.shared.IdStatement
import state.ScheduledState
import support.IntentProcessingTask
import androidx.emoji2.text.MetadataRepo
import com.mapbox.common.CommonHelpers
import timers.CallbackSource
import timers.PostOnceTask
import tracing.TraceSupport
import app.workerlog.WorkerLog as TrackingLog
import work.FailureResult
import app.work.RetryResult
import work.WorkLog
import work.WorkerCreator
import workimpl.WorkManagerCore

/**
 * Only kind picks the branch; any kind above 28 falls through to the picker branch at the end.
 */
class TaskRunner(val target: Any, val kind: Int) : Runnable {

  override fun run() {
    when (kind) {
      0 -> {
        DeviceEventManagerModule.a(target as DeviceEventTarget)
      }
      1 -> {
        DevMenuModule.a(target as DevMenuModule)
      }
      2 -> {
        DevSettingsModule.b(target as DevSettingsModule)
      }
      3 -> {
        DevLoadingModule.b(target as DevLoadingModule)
      }
      4 -> {
        val monitor = target as NetworkStateMonitor
        // Reads the capabilities of the monitored network and pushes an update. A
        // SecurityException is swallowed, which skips the update and may leave the old
        // capabilities in place.
        try {
          monitor.capabilities = monitor.connectivityManager.getNetworkCapabilities(monitor.network)
          monitor.update()
        } catch (_: SecurityException) {
        }
      }
      5 -> {
        // Recreate the activity; on API 26 and 27 it is relaunched through the activity thread by reflection
        val activity = target as Activity
        if (!activity.isFinishing) {
          val sdkInt = Build.VERSION.SDK_INT
          // From API 28 the platform recreate is enough.
          if (sdkInt >= Build.VERSION_CODES.P) {
            activity.recreate()
          } else {
            val needsRelaunch = if (sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1) 0 else 1
            val relaunchMethod: Method? = RecreateReflection.relaunchMethod
            var done = false
            // On API 26 and 27 the reflection path needs the relaunch method; every level also
            // needs one of the two stop methods.
            if (needsRelaunch == 0 || relaunchMethod != null) {
              if (RecreateReflection.altStopMethod != null || RecreateReflection.stopMethod != null) {
                try {
                  val token = RecreateReflection.tokenField.get(activity)
                  val activityThread = RecreateReflection.mainThreadField.get(activity)
                  // If the token or activity thread can't be read, done stays false and the plain
                  // recreate below runs.
                  if (token != null && activityThread != null) {
                    val application: Application = activity.getApplication()
                    val callbacks = RecreateLifecycleCallbacks(activity)
                    // The callbacks are registered and a runnable is posted on the main handler
                    // before the relaunch. The runnable posted in finally is queued even if the
                    // relaunch throws.
                    application.registerActivityLifecycleCallbacks(callbacks)
                    val mainHandler: Handler = RecreateReflection.mainHandler
                    mainHandler.post(PairedRunnable(4, callbacks, token))
                    val useRelaunch = if (sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1) 0 else 1
                    try {
                      if (useRelaunch != 0) {
                        relaunchMethod?.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                      } else {
                        activity.recreate()
                      }
                    } finally {
                      mainHandler.post(PairedRunnable(5, application, callbacks))
                    }
                    done = true
                  }
                } catch (_: Throwable) {
                }
              }
            }

            // Any missing reflective piece or thrown error ends in the plain recreate.
            if (!done) {
              activity.recreate()
            }
          }
        }
      }
      6 -> {
        (target as DataSource<*>).close()
      }
      7 -> {
        val queue = target as PersistedStringQueue
        // Saves the whole queue as one string, with the separator after each item: items a and b
        // with separator ',' give "a,b,". Locking on the items keeps other edits out while
        // joining. commit writes synchronously.
        synchronized(queue.items as ArrayDeque<*>) {
          (queue.preferences as SharedPreferences)
            .edit()
            .putString(
              queue.preferenceKey as String,
              (queue.items as ArrayDeque<String>)
              .joinToString(
                separator = "",
                transform = { it + (queue.itemSeparator as String) })
            )
            .commit()
        }
      }
      8 -> {
        val task = target as IntentProcessingTask
        C_2.v("FirebaseMessaging", "Service took too long to process intent: " + task.intent.action + " finishing.")
        // Completes the task's completion with null right after logging the overrun.
        task.completion.complete(null)
      }
      9 -> {
        val request = target as DispatchRequest
        // Wraps the request in an IndexedTask of kind 12 and posts it on the request's own
        // executor.
        val task = IndexedTask(request, 12)
        (request.executor as TaskExecutor).post(task)
      }
      10 -> {
        val view = target as View
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view,0)
      }
      11 -> {
        val worker = target as ConstraintTrackingWorker
        // Does nothing once n already holds a CancelledState.
        if (worker.n.value !is CancelledState) {
          val className: String? = worker.h.b.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
          val logger = WorkLog.get()

          // A missing or empty class-name argument fails the work at once.
          if (className == null || className.isEmpty()) {
            logger.error(TrackingLog.tag, "No worker to delegate to.")
            worker.n.complete(FailureResult())
          } else {
            val factory: WorkerCreator = worker.h.d
            val appContext: Context = worker.c
            val workerParams: WorkerParameters = worker.k
            worker.o = factory.create(appContext, className, workerParams)
            // The factory may return null for this class name, which also fails the work.
            if (worker.o == null) {
              logger.debug(TrackingLog.tag, "No worker to delegate to.")
              worker.n.complete(FailureResult())
            } else {
              val workManager = WorkManagerCore.getInstance(worker.c)
              val specDao = workManager.database.w()
              val workId = worker.h.a.toString()
              val spec = specDao.getWorkSpec(workId)

              // The work spec is looked up by the id string; if none is found, the work fails.
              if (spec == null) {
                worker.n.complete(FailureResult())
              } else {
                val trackers = workManager.trackers
                // A tracker over only this one spec decides whether the delegate may start now.
                val tracker = ConstraintsTracker(trackers, worker)
                tracker.replace(listOf(spec))
                val trackedId = worker.h.a.toString()

                // If the constraints are met, the delegate starts and a listener is attached to
                // its result, run on the executor from h.c. If not, a retry is requested.
                if (tracker.allConstraintsMet(trackedId)) {
                  logger.debug(TrackingLog.tag, "Constraints met for delegate $className")
                  try {
                    val delegate = worker.o!!
                    val startResult: ListenableResult = delegate.c()
                    startResult.addListener(DispatchRunnable(14, worker, startResult), worker.h.c)
                  } catch (th: Throwable) {
                    val tag = TrackingLog.tag
                    val message = CommonHelpers.concat("Delegated worker ", className, " threw exception in startWork.")
                    // The stack trace is logged only when the logger's minimum level allows debug
                    // output.
                    if (logger.minLevel <= Log.DEBUG) {
                      Log.d(tag, message, th)
                    }
                    // After startWork throws, flag m, read under lock l, picks retry over failure.
                    synchronized(worker.l) {
                      if (worker.m) {
                        logger.debug(tag, "Constraints were unmet, Retrying.")
                        worker.n.complete(RetryResult())
                      } else {
                        worker.n.complete(FailureResult())
                      }
                    }
                  }
                } else {
                  logger.debug(TrackingLog.tag, "Constraints not met for delegate $className. Requesting retry.")
                  worker.n.complete(RetryResult())
                }
              }
            }
          }
        }
      }
      12 -> {
        val intent = target as Intent
        Notifee.getContext().startActivity(intent)
      }
      13 -> {
        val dao = (target as WorkDataStore).dao as WorkDataDao
        val database = dao.database as NotifeeCoreDatabase_Impl

        // Refuses to run on the main thread before touching the database.
        database.assertNotMainThread()

        val statementHolder = dao.statementHolder as IdStatement
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction, so it is released even if execute throws. Without
        // setTransactionSuccessful the transaction is rolled back.
        val statement = statementHolder.acquire()

        database.beginTransaction()
        try {
          statement.execute()
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
          statementHolder.release(statement)
        }
      }
      14 -> {
        val task = target as PostOnceTask
        // The posted flag makes this a one-shot, so later runs do nothing. The callback goes into
        // the TIMERS_EVENTS queue of the shared scheduler, which must already exist.
        if (!task.posted) {
          task.posted = true
          val scheduler = FrameCallbackScheduler.instance ?: throw IllegalStateException("ReactChoreographer needs to be initialized.")
          scheduler.postFrameCallback(CallbackType.TIMERS_EVENTS, (task.callbackSource as CallbackSource).frameCallback)
        }
      }
      15 -> {
        val activityTask = target as androidx.activity.k_2
        val pending = activityTask.h
        // Runs h when set and then clears it, so a second run does nothing.
        if (pending != null) {
          pending.run()
          activityTask.h = null
        }
      }
      16 -> {
        val component = target as androidx.activity.ComponentDialog
        androidx.activity.o_2.b(component)
      }
      17 -> {
        loadEmojiFonts()
      }
      18 -> {
        val fragment = target as androidx.fragment.app.p_2
        val manager: S_2 = fragment.U
        val savedState = fragment.j_2
        // Restores from j_2 through the manager's l, then clears j_2.
        manager.l.performRestore(savedState)
        fragment.j_2 = null
      }
      19 -> {
        val owner = target as ProcessLifecycleOwner
        val resumed = owner.h
        val registry: LifecycleRegistry = owner.l
        // ON_PAUSE is sent only when h is zero, and it sets i. ON_STOP needs c to be zero as well
        // as i to be set, and then sets j_2.
        if (resumed == 0) {
            owner.i = true
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        if (owner.c == 0 && owner.i) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.j_2 = true
        }
      }
      20 -> {
        val holder = target as PopupHolder
        val popup = holder.popupWindow as PopupWindow?
        if (popup != null && popup.isShowing()) {
          popup.dismiss()
          holder.popupWindow = null
          holder.popupAnchor = null
        }
      }
      21 -> {
        (target as ScheduledState).scheduled = false
      }
      22 -> {
        val dialogHolder = target as util.MultiHolder
        val dialog = dialogHolder.i as Dialog?
        dialog?.dismiss()
        dialogHolder.i = null
      }
      23 -> {
        (target as PendingUpdate)
            .flush()
      }
      24 -> {
        MountItemDispatcher.a(target as MountItemDispatcher)
      }
      25 -> {
        SurfaceMountingManager.a(target as SurfaceMountingManager)
      }
      26 -> {
        // Calls invalidate on every view manager in the list.
        for (manager in target as ArrayList<ViewManager<*, *>>) {
          manager.invalidate()
        }
      }
      27 -> {
        CronetRequestDetail.a(target as CronetRequestDetail)
      }
      28 -> {
        NativeMapImpl.a(target as NativeMapImpl)
      }
      else -> {
        com.reactnativecommunity.picker.f_2.c(target as com.reactnativecommunity.picker.f_2)
      }
    }
  }

  /**
   * Builds emoji metadata from a fetched font. It passes the metadata to G, or any failure to E,
   * on n, and calls a() afterwards in both cases. It returns early when n is already null.
   */
  private fun loadEmojiFonts() {
    val loader = target as androidx.emoji2.text.q_2
    synchronized(loader.j) {
      if (loader.n == null) return
    }
    try {
      val fontInfo = loader.b()
      val resultCode = fontInfo.resultCode
      if (resultCode == 2) {
        synchronized(loader.j) {
        }
      }
      // Any nonzero result code throws, and the outer catch routes the exception to E.
      if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
      var metadata: MetadataRepo? = null
      try {
        val traceLevel = TraceSupport.level
        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
        val context: Context = loader.c
        val fonts = arrayOf(fontInfo)
        val typefaceImpl = TypefaceFactory.impl
        val typeface: Typeface? = typefaceImpl.createFromFontInfo(context, fonts, 0)
        val buffer: ByteBuffer? = TypefaceCompatUtil.mmap(loader.c, null, fontInfo.uri)
        // A typeface and a memory-mapped buffer of the font file are both needed; if either is
        // missing, the code throws.
        if (buffer != null && typeface != null) {
          try {
            Trace.beginSection("EmojiCompat.MetadataRepo.create")
            metadata = MetadataRepo.create(typeface, buffer)
          } finally {
            Trace.endSection()
          }
        } else {
          throw RuntimeException("Unable to open file.")
        }
      } finally {
        // Closes the buildTypeface section even when creating the repo fails.
        Trace.endSection()
      }

      synchronized(loader.j) {
        // n is read again under the lock, so a callback cleared since the first check is skipped.
        val callback = loader.n
        callback?.G(metadata)
      }
      loader.a()
    } catch (e: Throwable) {
      synchronized(loader.j) {
        val callback = loader.n
        callback?.E(e)
      }
      loader.a()
    }
  }
}
