// Stand-in for a library result receiver (renamed): no served class has this name.
package app.results

/** Receives a result in two parts. */
fun interface ResultSink {
  fun deliver(first: Any?, second: Any?)
}
