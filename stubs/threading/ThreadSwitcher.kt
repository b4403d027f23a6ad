// Stand-in for Auth0's ThreadSwitcher (renamed): no served class has this name.
package threading

import java.util.concurrent.Executor

/** The executor background work runs on. */
class ThreadSwitcher(@JvmField val executor: Executor)
