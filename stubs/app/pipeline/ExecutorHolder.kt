// Stand-in for an image-pipeline holder of a background executor (renamed): no served class has this name.
package app.pipeline

import java.util.concurrent.Executor

/** Runs work off the main thread on [executor]. */
class ExecutorHolder(@JvmField val executor: Executor)
