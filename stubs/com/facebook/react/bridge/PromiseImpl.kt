// Stand-in for React Native's PromiseImpl: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A promise that records what it was resolved or rejected with, in place of JavaScript. */
class PromiseImpl : Promise {
  var settled = false
    private set
  var value: Any? = null
    private set
  var rejectCode: String? = null
    private set
  var rejectMessage: String? = null
    private set
  var rejectThrowable: Throwable? = null
    private set

  val isRejected: Boolean
    get() = settled && rejectCode != null

  override fun resolve(value: Any?) {
    // Every call here overwrites the recorded outcome, where React Native's PromiseImpl ignores
    // any resolve or reject after the first one settles it.
    settled = true
    this.value = value
  }

  override fun reject(code: String?, message: String?) = reject(code, message, null)

  override fun reject(code: String?, message: String?, throwable: Throwable?) {
    settled = true
    rejectCode = code ?: "EUNSPECIFIED"
    rejectMessage = message ?: throwable?.message
    rejectThrowable = throwable
  }

  override fun reject(code: String?, throwable: Throwable?) = reject(code, throwable?.message, throwable)

  override fun reject(throwable: Throwable) = reject(null, throwable.message, throwable)

  override fun toString(): String =
    when {
      !settled -> "pending"
      isRejected -> "rejected $rejectCode: $rejectMessage"
      else -> "resolved $value"
    }
}
