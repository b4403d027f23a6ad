// Stand-in for Firebase Performance's SessionManager (its obfuscated accessor b, the setApplicationContext lambda): Firebase Performance is not served here.
package com.google.firebase.perf.session

import android.content.Context
import app.session.SessionListener

/** The performance session manager. */
class SessionManager {
  @JvmField var appContext: Context? = null

  companion object {
    /** Sets up gauge collection for the session with the app context. */
    @JvmStatic
    fun b(manager: SessionManager, context: Context, session: SessionListener) {
      manager.appContext = context.applicationContext
      session.onContextSet(context)
    }
  }
}
