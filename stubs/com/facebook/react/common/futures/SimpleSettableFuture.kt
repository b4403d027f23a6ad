// Stand-in for React Native's SimpleSettableFuture: the React Native runtime cannot run on the JVM.
package com.facebook.react.common.futures

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

/** A value (or an exception) set once and awaited. */
class SimpleSettableFuture<T> {
  private val done = CountDownLatch(1)
  private var value: T? = null
  private var exception: Exception? = null

  fun set(result: T?) {
    // A second set is not checked here; React Native's future throws if a result was already set.
    value = result
    done.countDown()
  }

  fun setException(e: Exception) {
    exception = e
    done.countDown()
  }

  /** The value; an exception that was set is thrown, wrapped in an ExecutionException. */
  fun get(): T? {
    done.await()
    exception?.let { throw ExecutionException(it) }
    return value
  }
}
