// Stand-in for OkHttp's HTTP/2 Settings under a renamed name: OkHttp's HTTP/2 classes are internal to OkHttp.
package app.http.http2

/** HTTP/2 settings: a value per setting id, with a bit set for each id that was given. */
class Http2Settings {
  private var set = 0
  private val values = IntArray(COUNT)

  fun isSet(id: Int): Boolean = (1 shl id) and set != 0

  operator fun get(id: Int): Int = values[id]

  fun set(id: Int, value: Int): Http2Settings {
    if (id < 0 || id >= values.size) return this
    set = set or (1 shl id)
    values[id] = value
    return this
  }

  /** The initial flow-control window of new streams; 65535 when not given. */
  fun initialWindowSize(): Int = if (isSet(INITIAL_WINDOW_SIZE)) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE

  /** Copies every setting given in [other] over this one's. */
  fun merge(other: Http2Settings) {
    for (id in 0 until COUNT) {
      if (other.isSet(id)) set(id, other[id])
    }
  }

  companion object {
    const val COUNT = 10
    const val INITIAL_WINDOW_SIZE = 7
    const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
  }
}
