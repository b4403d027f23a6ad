// Stand-in for Guava's ListenableFuture (renamed, as Notifee bundles it): the code names it under this name.
package concurrent

import java.util.concurrent.Future

/** A result that may come later. */
interface FutureResult : Future<Any?>
