// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (renamed): the served artifact keeps it package-private.
package support

import android.content.Intent
import app.holder.ResultHolder

/** An [intent] handed to the messaging service; [completion] is completed when the service is done with it. */
class IntentProcessingTask(@JvmField val intent: Intent) {
  @JvmField val completion: ResultHolder = ResultHolder()
}
