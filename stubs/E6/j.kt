// Stand-in for appcompat's auto-night broadcast receiver (obfuscated internal): the served artifact has no such name.
package E6

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.menu.OperationHandler

/** Kind 4 resets its handler when a registered broadcast arrives. */
class j(val handler: OperationHandler, val kind: Int) : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    handler.reset()
  }
}
