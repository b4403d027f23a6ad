// Stand-in for Firebase Performance's TraceMetric (renamed): no served class has this name.
package app.metrics

/** A trace metric. */
class TraceEntry
