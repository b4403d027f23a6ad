/*
 * Presents a type string and a payload to React Native as one map of the form {type, payload};
 * subclasses only choose what goes into them.
 */
package events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/**
 * An event of a map child for JavaScript, sent as [eventName]: its [type] ("annotationdrag",
 * "vectorsourcelayerpress"...) and its [payload].
 */
open class MapEvent(viewTag: Int, override val eventName: String, val type: String, val payload: WritableMap) :
    Event(viewTag) {

    override fun getEventData(): WritableMap {
        // A fresh outer map is built on each call.
        val data = Arguments.createMap()
        data.putString("type", type)
        data.putMap("payload", payload)
        return data
    }
}
