// Stand-in for Mapbox common's TileStore: the Mapbox SDK is not served.
package com.mapbox.common

import com.mapbox.bindgen.Expected

/** The device's store of tile regions; the stand-in keeps each region's metadata (JSON text) by region id. */
class TileStore private constructor() {
  val metadata = LinkedHashMap<String, String>()

  /** Answers with the region's metadata as a map, or an error when there is no such region. */
  fun getTileRegionMetadata(id: String, callback: TileRegionMetadataCallback) {
    val text = metadata[id]
    callback.run(if (text == null) Expected.error<String, org.json.JSONObject>("Tile region $id not found") else Expected.value(org.json.JSONObject(text)))
  }

  companion object {
    private val store = TileStore()

    @JvmStatic
    fun create(): TileStore = store
  }
}
