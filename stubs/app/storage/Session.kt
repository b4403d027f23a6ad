// Stand-in for a library's session (renamed): no served class has this name.
package app.storage

import calls.PendingCall
import kotlinx.coroutines.CoroutineScope

/** A named session with its pending call, configuration and the scope its work runs in. */
class Session(val name: String, val transport: PendingCall?, val config: Config, val scope: CoroutineScope)
