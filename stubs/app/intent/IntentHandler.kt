// Stand-in for Firebase's enhanced intent service handler (renamed): no served class has this name.
package app.intent

import android.content.Intent

/** Handles an intent. */
fun interface IntentHandler {
  fun handle(intent: Intent)
}
