// Stand-in for a renamed library's dispatcher registry: no served class has this name.
package app.dispatch

/** Holds the dispatcher that commands are posted to; null while none runs. */
object Dispatchers {
  @JvmField var current: Dispatcher? = null
}
