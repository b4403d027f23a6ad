// Stand-in for androidx.biometric's prompt executor (obfuscated internal): the served artifact has no such name.
package androidx.biometric

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs commands on the main thread. */
class l_2(val kind: Int) : Executor {
  override fun execute(command: Runnable) {
    Handler(Looper.getMainLooper()).post(command)
  }
}
