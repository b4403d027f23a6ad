// Stand-in for Firebase Performance's NetworkRequestMetric (renamed): no served class has this name.
package app.metrics

/** A network request metric. */
class NetworkEntry
