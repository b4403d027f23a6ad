// Stand-in for Fresco's ImageCacheStatsTracker (renamed): no served class has this name.
package app.core

/** Collects cache statistics. */
open class StatsTracker
