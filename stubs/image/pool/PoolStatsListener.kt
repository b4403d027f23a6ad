// Stand-in for Fresco's PoolStatsTracker (renamed): the served interface has other members.
package image.pool

/** Told about a pool's use; the no-op tracker is told nothing it keeps. */
interface PoolStatsListener
