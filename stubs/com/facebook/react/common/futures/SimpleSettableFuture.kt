// Stand-in for React Native's SimpleSettableFuture: the React Native runtime cannot run on the JVM.
package com.facebook.react.common.futures

import java.util.concurrent.CountDownLatch

/** A value set once and awaited. */
class SimpleSettableFuture<T> {
  private val done = CountDownLatch(1)
  private var value: T? = null

  fun set(result: T?) {
    value = result
    done.countDown()
  }

  fun get(): T? {
    done.await()
    return value
  }
}
