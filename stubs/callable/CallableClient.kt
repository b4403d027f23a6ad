// Stand-in for Firebase Functions' FirebaseFunctions (its private members): the served class keeps the call, url template and emulator settings private.
package callable

import apps.AppRegistry
import app.holder.TokenTask
import com.facebook.react.devsupport.b_2
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject
import org.json.JSONTokener
import tasks.ChainedTask

/** Calls HTTPS callable functions of one app and region. */
class CallableClient(@JvmField val app: AppRegistry, @JvmField val region: String?) {
  @JvmField var urlFormat: String = "https://%1\$s-%2\$s.cloudfunctions.net/%3\$s"
  @JvmField var hostOverride: b_2? = null
  @JvmField var customDomain: String? = null
  @JvmField val projectId: String? = app.projectId
  @JvmField val executor: Executor = Executors.newCachedThreadPool()

  /** Posts {"data": data} to [url] and completes with the "result" (or "data") of the answer. */
  fun call(url: URL?, data: Any?, context: CallContext?, options: CallOptions?): TokenTask {
    val task = TokenTask()
    executor.execute {
      try {
        val connection = (url ?: throw IllegalArgumentException("url must not be null")).openConnection() as HttpURLConnection
        val timeoutMillis = options?.let { it.timeoutUnit.toMillis(it.timeout).toInt() } ?: 70000
        connection.connectTimeout = timeoutMillis
        connection.readTimeout = timeoutMillis
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Only the auth token becomes a header in this stub; FirebaseFunctions also sends the
        // instance ID token and the App Check token, which are ignored here.
        context?.authToken?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(JSONObject().put("data", JSONObject.wrap(data) ?: JSONObject.NULL).toString().toByteArray()) }
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
        // A non-2xx answer fails with IllegalStateException in this stub, whereas
        // FirebaseFunctions fails the task with a FirebaseFunctionsException whose code comes from
        // the status and body.
        if (code !in 200..299) throw IllegalStateException("Callable function answered $code: $body")
        val answer = JSONTokener(body).nextValue() as JSONObject
        task.setResult(CallResult(if (answer.has("result")) answer.get("result") else answer.opt("data")))
      } catch (e: Exception) {
        task.setException(e)
      }
    }
    return task
  }

  companion object {
    /** Completes once the clients may call (at once here). */
    @JvmField val readySource: ReadySource = ReadySource()

    private val instances = HashMap<String, CallableClient>()

    /** The client of [app] for [region], one per pair. */
    @JvmStatic
    @Synchronized
    fun getInstance(app: AppRegistry, region: String?): CallableClient =
      instances.getOrPut("${app.name}/$region") { CallableClient(app, region) }
  }

  /** Holds the task that tells the clients are ready. */
  class ReadySource {
    @JvmField val task: ChainedTask = ChainedTask().also { it.setResult(null) }
  }
}
