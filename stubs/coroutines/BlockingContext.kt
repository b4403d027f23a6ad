// Stand-in for the blocking coroutine context Firebase Sessions fetches settings on (renamed).
package coroutines

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Where blocking work runs. */
class BlockingContext(@JvmField val executor: Executor = Executors.newSingleThreadExecutor())
