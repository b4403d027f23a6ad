// Stand-in for a library's dispatched request (renamed): no served class has this name.
package dispatch

import execution.TaskExecutor

/** Work to run on [executor]. */
class DispatchRequest(@JvmField val executor: TaskExecutor, @JvmField val work: Runnable)
