// Stand-in for React Native's pooled touch event (renamed internal): the React Native runtime cannot run on the JVM.
package events

import androidx.core.util.Pools

/** A touch event taken from [pool] and filled by [initialize]. */
class PooledEvent {
  @JvmField var reactTag: Int = 0
  @JvmField var topLevelType: Int = 0
  @JvmField var payload: EventPayload? = null
  @JvmField var timestampMs: Float = 0f
  @JvmField var absoluteX: Float = 0f
  @JvmField var absoluteY: Float = 0f
  @JvmField var screenX: Float = 0f
  @JvmField var screenY: Float = 0f
  @JvmField var source: Int = 0
  @JvmField var sourceX: Int = 0
  @JvmField var sourceY: Int = 0

  /** Puts this event back into [pool]. */
  fun recycle() {
    payload = null
    pool.release(this)
  }

  companion object {
    @JvmField val pool = Pools.SynchronizedPool<PooledEvent>(3)

    @JvmStatic
    fun initialize(
      event: PooledEvent,
      reactTag: Int,
      topLevelType: Int,
      payload: EventPayload,
      timestampMs: Float,
      absoluteX: Float,
      absoluteY: Float,
      screenX: Float,
      screenY: Float,
      source: Int,
      sourceX: Int,
      sourceY: Int,
    ) {
      event.reactTag = reactTag
      event.topLevelType = topLevelType
      event.payload = payload
      event.timestampMs = timestampMs
      event.absoluteX = absoluteX
      event.absoluteY = absoluteY
      event.screenX = screenX
      event.screenY = screenY
      event.source = source
      event.sourceX = sourceX
      event.sourceY = sourceY
    }
  }
}
