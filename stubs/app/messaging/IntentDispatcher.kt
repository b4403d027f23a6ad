// Stand-in for Firebase Messaging's service binding (renamed internal): the served artifact has no such name.
package app.messaging

import android.content.Context
import android.content.Intent
import app.holder.TokenTask

/** Hands a message intent to the app's messaging service. */
object IntentDispatcher {
  /** Starts the service with the intent; the task holds the result code (-1 delivered, 404 no service). */
  @JvmStatic
  fun dispatch(context: Context, intent: Intent, highPriority: Boolean): TokenTask {
    val task = TokenTask()
    task.setResult(if (context.startService(intent) != null) -1 else 404)
    return task
  }
}
