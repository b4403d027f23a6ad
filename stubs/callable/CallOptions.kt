// Stand-in for Firebase Functions' call options (renamed internal): the served artifact has no such name.
package callable

import java.util.concurrent.TimeUnit

/** The timeout of one callable request; 70 seconds unless set. */
class CallOptions {
  @JvmField var timeout: Long = 70
  @JvmField var timeoutUnit: TimeUnit = TimeUnit.SECONDS
}
