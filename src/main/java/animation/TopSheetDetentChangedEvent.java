/*
 * A React Native UI event for a sheet detent change: the constructor stores a detent index and a
 * stability flag, and getEventData copies them into a new map under "index" and "isStable".
 */
package animation;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import com.facebook.react.uimanager.events.Event;

public final class TopSheetDetentChangedEvent extends Event {
    public final int index;
    public final boolean stable;

    public TopSheetDetentChangedEvent(int surfaceId, int viewTag, int index, boolean stable) {
        super(surfaceId, viewTag);
        this.index = index;
        this.stable = stable;
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        eventData.putInt("index", this.index);
        eventData.putBoolean("isStable", this.stable);
        return eventData;
    }

    @Override
    public final String getEventName() {
        return "topSheetDetentChanged";
    }

    @Override
    public final short getCoalescingKey() {
        // The key is fixed at 0, so every instance for one view shares the same coalescing key.
        return 0;
    }
}
