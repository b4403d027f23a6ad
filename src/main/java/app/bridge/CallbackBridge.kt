/*
 * Wraps a single delegate object and implements many unrelated callback interfaces on top of it.
 * Each override casts the delegate to the type its interface needs and forwards the call, so the
 * constructor used and any later assignment decide which methods can work. A method whose cast
 * does not match the current delegate throws at the cast. The companion holds static helpers that
 * turn exceptions into Auth0 AuthenticationException and Sentry SentryException objects.
 */
package app.bridge

import accessibility.NodeInfo
import accessibility.NodeProvider

import android.content.ContentResolver
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.impl.WorkDatabase

import api.RemoteCall

import app.notifee.core.interfaces.MethodCallResult

import callbacks.ResultListener

import com.auth0.android.Auth0Exception
import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.bumptech.glide.load.data.DataFetcher
import com.google.gson.TypeAdapter
import com.quarizo.telrinex.modules.TELRINEXLogging

import component.Dependency
import component.DependencyWrapper

import control.PositionControl

import inject.Factory
import inject.Provider

import io.sentry.android.core.MultiCallback
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace

import java.io.IOException
import java.io.InputStreamReader
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.Executor

import loader.LocalUriFetcherFactory
import loader.ModelCache
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.MultiModelLoaderFactory
import loader.UriLoader

import logging.Logger

import motion.MotionState

import recycler.BoundsCallback
import recycler.LayoutManager
import recycler.RecyclerLayoutParams

import remote.BaseProxy
import remote.ParcelWriter
import remote.RemoteClient
import remote.ServiceProxy
import remote.TaskResultCallback

import requests.CallRequest

import sources.SourceErrorListener

import state.StateHolder

import tasks.TaskCompleteListener
import tasks.TaskContinuation
import app.holder.TaskSource
import app.holder.TokenTask

import text.MessageUtils

class CallbackBridge : MapErrorListener, TaskContinuation, RemoteCall, ModelLoaderFactory, LocalUriFetcherFactory,
	PositionControl, Logger, Factory, Observer<Any?>, SourceErrorListener, ResultListener, BoundsCallback,
	TaskCompleteListener {
	/**
	 * The wrapped object. It is public and mutable so Java callers can set it, and each override
	 * reads it through a different cast, so it must match the interface being called.
	 */
	@JvmField
	var delegate: Any? = null

	constructor(delegate: Any?) {
		this.delegate = delegate
	}

	// The variant selects which object this instance wraps
	constructor(variant: Int) {
		// Any variant other than 8, 9 or 21 falls into the else branch, so for example variant 0
		// wraps a ModelCache built with 500L.
		when (variant) {
			8 -> this.delegate = StateHolder()
			// The provider gets this bridge, so the provider and the bridge refer to each other.
			9 -> this.delegate = NodeProvider(this)
			21 -> this.delegate = io.sentry.util.c_2(MultiCallback(6))
			else -> this.delegate = ModelCache(500L)
		}
	}

	constructor(workDatabase: WorkDatabase) {
		this.delegate = workDatabase
	}

	/**
	 * Leaves delegate null, so it must be assigned before any forwarding method is called.
	 */
	constructor()

	/**
	 * Needs a RemoteClient client, a TaskSource completion and a CallRequest delegate. The
	 * TaskResultCallback wraps the TaskSource so the service's reply can complete it.
	 */
	override fun accept(client: Any?, completion: Any?) {
		val gmsClient: com.google.android.gms.common.internal.a_2 = client as RemoteClient
		val taskSource = completion as TaskSource
		val callback = TaskResultCallback(0, taskSource)
		val service: BaseProxy = gmsClient.q() as ServiceProxy
		val request = delegate as CallRequest
		// Writes the callback binder and the request, then sends transaction 2 to the service
		val parcel = Parcel.obtain()
		// The interface token goes first and the write order must match the order the service
		// reads, or the remote side rejects or misreads the parcel.
		parcel.writeInterfaceToken(service.descriptor)
		parcel.writeStrongBinder(callback)
		ParcelWriter.writeParcelable(parcel, request)
		service.transact(parcel, 2)
	}

	/**
	 * Checks keys in a fixed order: registration_id, then unregistered, then error. For example
	 * {error: "RST"} throws INSTANCE_ID_RESET, {error: "X"} throws IOException("X"), and a bundle
	 * with none of the keys is logged and throws SERVICE_NOT_AVAILABLE.
	 */
	@Throws(Exception::class)
	override fun extractRegistrationId(task: TokenTask): Any? {
		val result: BaseBundle? = task.getResult(IOException::class.java) as Bundle?

		if (result == null) {
			throw IOException("SERVICE_NOT_AVAILABLE")
		} else {
			var string = result.getString("registration_id")
			if (string == null) {
				string = result.getString("unregistered")
				if (string == null) {
					val error = result.getString("error")
					if ("RST" == error) {
						throw IOException("INSTANCE_ID_RESET")
					}
					if (error != null) {
						throw IOException(error)
					}
					// The builder is presized to str.length + 21, and 21 is the length of the
					// "Unexpected response: " prefix.
					val str = result.toString()
					// The new Throwable records the current call stack in the warning without
					// throwing.
					SentryLogcatAdapter.w(
						"FirebaseInstanceId",
						MessageUtils.concat(
							"Unexpected response: ",
							str,
							StringBuilder(str.length + 21)
						),
						Throwable()
					)
					throw IOException("SERVICE_NOT_AVAILABLE")
				}
			}
			return string
		}
	}

	/**
	 * Acts only on true, and the value must be a Boolean because a null or other type fails the
	 * cast. The delegate must be a BiometricFragment.
	 */
	override fun onChanged(value: Any?) {
		if (value as Boolean) {
			val fragment = delegate as BiometricFragment
			if (fragment.b0()) {
				fragment.g0(fragment.r(2131755125))
			}
			val viewModel = fragment.c0
			// When this flag is false only a warning is logged. Otherwise the work runs on the
			// model's executor, or on a fallback executor when that one is null.
			if (!viewModel.n) {
				SentryLogcatAdapter.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.")
			} else {
				val executor: Executor? = viewModel.d
				(executor ?: androidx.biometric.l_2(1)).execute(androidx.biometric.g(fragment, 0))
			}
			val model = fragment.c0
			// The live data is created on first use so that a non-null holder is always passed on
			// with false.
			if (model.u == null) {
				model.u = MutableLiveData()
			}
			BiometricViewModel.i(model.u, false)
		}
	}

	/**
	 * Completes with a null error. A non-null result that is not Void fails the cast.
	 */
	override fun onSuccess(result: Any?) {
		(delegate as MethodCallResult<Void>).onComplete(null, result as Void?)
	}

	/**
	 * Each call wraps the provider's current value in a new DependencyWrapper, and that value must
	 * be a Dependency.
	 */
	override fun get(): Any? {
		val dependency = (delegate as Provider).get()
		return DependencyWrapper(dependency as Dependency)
	}

	fun holder(virtualViewId: Int): NodeInfo? {
		return null
	}

	override fun remainingCount(): Int {
		val it = (delegate as LayoutManager)
		return it.layoutWidth - it.getPaddingRight()
	}

	override fun logWarning(text: String, e: Throwable) {
		// Each log call goes both to logcat and to the TELRINEXLogging delegate.
		SentryLogcatAdapter.w("TELRINEXSource", text, e)
		(delegate as TELRINEXLogging).onLog(
			"warning",
			"TELRINEXSource",
			text,
			e
		)
	}

	override fun build(uri: Uri): DataFetcher<*> {
		return com.bumptech.glide.load.data.a_2(delegate as ContentResolver, uri, 1)
	}

	fun viewHolder(virtualViewId: Int): NodeInfo? {
		return null
	}

	override fun getPosition(): Int {
		return (delegate as MotionState).position
	}

	override fun setOffset(offsetX: Float, offsetY: Float) {
		(delegate as MotionState).let { it.offsetX = offsetX; it.offsetY = offsetY }
	}

	/**
	 * Uses the caller's tag with the "warning" level and a null throwable, unlike logWarning,
	 * which has a fixed tag.
	 */
	override fun logWarn(tag: String, msg: String) {
		SentryLogcatAdapter.w(tag, msg)
		(delegate as TELRINEXLogging).onLog("warning", tag, msg, null)
	}

	/**
	 * Left edge outside the decoration and margin. For example left 100, inset 8 and margin 4 give
	 * 88.
	 */
	override fun computeLeft(child: View): Int {
		val childParams: ViewGroup.MarginLayoutParams = child.layoutParams as RecyclerLayoutParams
		return child.left - (child.layoutParams as RecyclerLayoutParams).decorInsets.left - childParams.leftMargin
	}

	override fun logError(tag: String, msg: String) {
		SentryLogcatAdapter.e(tag, msg)
		(delegate as TELRINEXLogging).onLog("error", tag, msg, null)
	}

	/**
	 * Ignores the factory and returns a loader backed by this bridge, so the bridge serves as that
	 * loader's fetcher factory.
	 */
	override fun build(factory: MultiModelLoaderFactory): ModelLoader {
		return UriLoader(this)
	}

	/**
	 * Uses the fixed tag TELRINEXMapView for both logcat and the delegate.
	 */
	override fun logException(text: String, e: Exception) {
		SentryLogcatAdapter.e("TELRINEXMapView", text, e)
		(delegate as TELRINEXLogging).onLog(
			"error", "TELRINEXMapView", text, e
		)
	}

	override fun getViewAt(index: Int): View {
		return (delegate as LayoutManager).getChildAt(index)
	}

	override fun childCount(): Int {
		return (delegate as LayoutManager).getPaddingLeft()
	}

	/**
	 * Wraps any Throwable in a new Exception so the result callback always receives an Exception,
	 * with a null value.
	 */
	override fun onFailure(e: Throwable) {
		val exception = Exception(e)
		(delegate as MethodCallResult<Void>).onComplete(exception, null)
	}

	/**
	 * Writes through Log.d directly instead of the Sentry adapter used by the other levels.
	 */
	override fun logDebug(tag: String, msg: String) {
		Log.d(tag, msg)
		(delegate as TELRINEXLogging).onLog("debug", tag, msg, null)
	}

	/**
	 * Right edge outside the decoration and margin. For example right 200, inset 8 and margin 4
	 * give 212.
	 */
	override fun computeRight(child: View): Int {
		val childParams: ViewGroup.MarginLayoutParams = child.layoutParams as RecyclerLayoutParams
		return child.right + (child.layoutParams as RecyclerLayoutParams).decorInsets.right + childParams.rightMargin
	}

	override fun setPosition(position: Int) {
		(delegate as MotionState).position = position
	}

	override fun setEnabled(enabled: Boolean) {
		(delegate as MotionState).enabled = enabled
	}

	/**
	 * Only failures reach the TaskSource, and a successful task leaves it untouched here. The !!
	 * requires a failed task to carry an exception.
	 */
	override fun onTaskComplete(task: TokenTask) {
		if (!task.isSuccessful()) {
			val exception = task.getException()!!
			(delegate as TaskSource).setException(exception)
		}
	}

	/**
	 * Parses the JSON error body into a map and keeps the HTTP response code alongside it.
	 */
	fun parseAuthError(responseCode: Int, reader: InputStreamReader): AuthenticationException {
		val authError = ((delegate as com.auth0.android.request.internal.a_2).a as TypeAdapter<Map<String, Any>>).fromJson(reader)
		// The library's map constructor reads code, description and password-strength rules.
		return AuthenticationException(authError, responseCode)
	}

	fun dispatchPendingActions() {
		(delegate as androidx.fragment.app.r_2).j.O()
	}

	fun handleResult(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
		return false
	}

	override fun setTranslation(translationX: Float, translationY: Float) {
		(delegate as MotionState).let { it.translationX = translationX; it.translationY = translationY }
	}

	companion object {
		/**
		 * Shared nullable slot, so readers must handle null.
		 */
		@JvmField
		var instance: CallbackBridge? = null

		/**
		 * SocketTimeoutException and UnknownHostException are not SocketException subclasses, so
		 * each is checked on its own. All three count as network failures, and any other exception
		 * becomes a generic error.
		 */
		@JvmStatic
		fun toAuthenticationException(e: Exception): AuthenticationException {
			return if (e is SocketException || e is SocketTimeoutException || e is UnknownHostException) {
				AuthenticationException(
					"Failed to execute the network request",
					NetworkErrorException(
						e
					)
				)
			} else {
				AuthenticationException(
					"Something went wrong",
					com.auth0.android.Auth0Exception(
						"Something went wrong", e
					)
				)
			}
		}

		/**
		 * The type is the class name without its package prefix and the module is the package. For
		 * example java.io.IOException gives type IOException and module java.io, while a class
		 * with no package keeps its full name and gets a null module.
		 */
		@JvmStatic
		fun buildSentryException(
			throwable: Throwable,
			mechanism: Mechanism?,
			threadId: Long?,
			frames: List<SentryStackFrame>?,
			snapshot: Boolean
		): SentryException {
			val p = throwable.javaClass.getPackage()
			var name = throwable.javaClass.name
			val exception = SentryException()
			val message = throwable.message
			if (p != null) {
				name = name.replace((p.name + "."), "")
			}
			val packageName = p?.name
			// A stack trace is attached only when frames are non-empty, and snapshot is set only
			// when it is true.
			if (!frames.isNullOrEmpty()) {
				val stacktrace = SentryStackTrace(frames)
				if (snapshot) {
					stacktrace.snapshot = true
				}
				exception.stacktrace = stacktrace
			}
			exception.threadId = threadId
			exception.type = name
			exception.mechanism = mechanism
			exception.module = packageName
			exception.value = message
			return exception
		}
	}
}
