// Stand-in for Firebase Performance's TraceMetric message (renamed): Firebase Performance is not on the class path here.
package app.perfmetrics

/** A trace metric message. */
class TraceMetric
