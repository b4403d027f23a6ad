// Stand-in for Firebase Performance's GaugeMetric (renamed): no served class has this name.
package app.metrics

/** A gauge metric. */
class GaugeEntry
