// Stand-in for Play services' TaskCompletionSource (renamed): no served class has this name.
package app.holder

import java.util.concurrent.CountDownLatch

/** Completed once with a value; waiters are released. */
class ResultHolder {
  private val done = CountDownLatch(1)
  @JvmField var value: Any? = null

  fun complete(result: Any?) {
    value = result
    done.countDown()
  }

  fun await(): Any? {
    done.await()
    return value
  }
}
