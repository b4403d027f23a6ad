// Stand-in for Google datatransport's EventStoreConfig (renamed): the served class is package-private.
package storage

/** Limits of the event store: size on disk, batch size, lock wait, event age and blob size. */
class StoreConfig(
  @JvmField val maxStorageSizeInBytes: Long,
  @JvmField val loadBatchSize: Int,
  @JvmField val criticalSectionEnterTimeoutMs: Int,
  @JvmField val eventCleanUpAge: Long,
  @JvmField val maxBlobByteSizePerRow: Int,
) {
  companion object {
    /** 10 MB on disk, batches of 200, 10 s lock wait, events kept 7 days, 80 KB a row. */
    @JvmField
    val DEFAULT = StoreConfig(10L * 1024 * 1024, 200, 10_000, 7L * 24 * 60 * 60 * 1000, 80 * 1024)
  }
}
