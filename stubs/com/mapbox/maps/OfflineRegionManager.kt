// Stand-in for the Mapbox Maps SDK's legacy OfflineRegionManager and OfflineRegion: the Mapbox Maps SDK is not served.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.common.TileStore

/** Makes offline regions; the stand-in downloads nothing and numbers them from 1. */
class OfflineRegionManager {
  fun createOfflineRegion(definition: OfflineRegionTilePyramidDefinition, callback: OfflineRegionCreateCallback) {
    callback.run(Expected.value(OfflineRegion(++lastId, definition)))
  }

  private companion object {
    var lastId = 0L
  }
}

/** Told of the region made, or of the error. */
fun interface OfflineRegionCreateCallback {
  fun run(region: Expected<String, OfflineRegion>)
}

/** An offline region: its tiles and the metadata its maker keeps with it (also a tile region of the tile store, under its id). */
class OfflineRegion(val identifier: Long, val tilePyramidDefinition: OfflineRegionTilePyramidDefinition) {
  var metadata = ByteArray(0)
    private set

  fun setMetadata(metadata: ByteArray, callback: AsyncOperationResultCallback) {
    this.metadata = metadata
    TileStore.create().metadata[identifier.toString()] = String(metadata)
    callback.run(Expected.value(com.mapbox.bindgen.None))
  }
}
