// Stand-in for Firebase Performance's protobuf metric builder (renamed): Firebase Performance is not on the class path here.
package app.perfmetrics

/** Builds a metric message. */
fun interface MetricBuilder {
  fun build(): Any
}
