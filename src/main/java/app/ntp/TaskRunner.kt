/*
 * Runs one deferred job chosen by kind. Each branch casts target and argument to the types it
 * needs, so a mismatched pair throws ClassCastException when run, not when built. Kinds 0 to 6
 * each have their own branch, and every other kind queues or delivers a PendingEntry on a
 * ReactContextHolder.
 */
package app.ntp

import app.bridge.CallbackBridge
import app.network.TokenPropertyStore
import text.MessageUtils
import client.ClientConfig
import app.referrer.ReferrerConnection
import app.referrer.InstallReferrerHolder
import dispatch.PendingEntry
import dispatch.ReactContextHolder
import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.AuthenticationActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.blob.BlobCollector
import com.facebook.react.modules.blob.BlobModule
import java.lang.reflect.Proxy

// Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
class TaskRunner(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val clients = argument as java.util.ArrayList<NtpClient>
        val config = target as ClientConfig
        try {
          // Waits closeDelayMillis before any close. An interrupt during the wait restores the
          // thread's interrupt flag and skips every close.
          Thread.sleep(config.closeDelayMillis.toLong())
          // A throw from any close ends the loop and is dropped, so clients after it in the list
          // stay open.
          for (client in clients) {
            client.close()
          }
        } catch (ie: InterruptedException) {
          Thread.currentThread().interrupt()
        } catch (ignored: Throwable) {
        }
      }
      1 -> {
        val tracer = target as TokenPropertyStore
        val prefs = tracer.store as SharedPreferences
        val editor = prefs.edit()
        // The key is built from delegate and "contextId".
        editor.putString(MessageUtils.concat(tracer.delegate as String?, "contextId", java.lang.StringBuilder()), argument as String?)
        // commit writes synchronously and returns whether it succeeded. On false, check throws
        // IllegalStateException with this message.
        check(editor.commit()) { "Problem committing preferences when setting current context id" }
      }
      2 -> {
        BlobCollector.install(target as ReactApplicationContext, argument as BlobModule)
      }
      3 -> {
        val context = argument as Context?
        val outer = target as ReferrerConnection
        try {
          // Builds the client and connects it through reflection, with a proxy as the listener.
          val clientClass = ReferrerConnection.clientClass
          // newBuilder is static, so it is invoked with a null receiver.
          val builderInstance = clientClass.getMethod("newBuilder", Context::class.java).invoke(null, context)
          outer.client = builderInstance.javaClass.getMethod("build").invoke(builderInstance)
          outer.stateListener = Proxy.newProxyInstance(
            ReferrerConnection.stateListenerClass.classLoader,
            arrayOf(ReferrerConnection.stateListenerClass), InstallReferrerHolder(outer, 0))
          // Any failure here is printed and swallowed. Fields already set keep their values, for
          // example client after a failed startConnection.
          clientClass.getMethod("startConnection", ReferrerConnection.stateListenerClass).invoke(outer.client, outer.stateListener)
        } catch (exception: Exception) {
          System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + exception.message)
          exception.printStackTrace(System.err)
        }
      }
      4 -> {
        val bridge = target as CallbackBridge
        // The library's failure delivery is internal to it; this task is the library's own code.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        (bridge.delegate as AuthenticationActivity).deliverAuthenticationFailure(argument as AuthenticationException)
      }
      5 -> {
        val holder = target as ReactContextHolder
        // Kinds 5 and 6 each store the new value on the holder before calling processPending, so
        // the pending work runs with it in place.
        holder.active = argument as Boolean?
        holder.processPending()
      }
      6 -> {
        val holder = target as ReactContextHolder
        holder.reactContext = argument as ReactContext?
        holder.processPending()
      }
      else -> {
        val holder = target as ReactContextHolder
        val entry = argument as PendingEntry
        // Locking registered makes the key check, delivery and queuing one step for other code
        // that locks the same map.
        synchronized(holder.registered) {
          // deliver is tried only for a registered key. An unregistered key or a false return
          // queues the entry instead.
          if (!holder.registered.containsKey(entry.key) || !holder.deliver(entry)) {
            holder.pendingEntries.add(entry)
          }
        }
      }
    }
  }
}
