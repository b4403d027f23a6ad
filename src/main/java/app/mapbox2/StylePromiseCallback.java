/*
 * Stores the visibility flag, two source identifiers and a promise, and applies them through
 * NativeMapViewModule.applySourceVisibility to the MapView2 passed to invoke.
 */
package app.mapbox2;

import com.facebook.react.bridge.Promise;
import com.quarizo.telrinex.components.mapview.NativeMapViewModule;

import app.functions.ConsumerFunction;

public final class StylePromiseCallback implements ConsumerFunction {
        public final boolean visible;
        public final String sourceId;
        public final String sourceLayerId;
        public final Promise promise;
        /**
         * Constructor order differs from applySourceVisibility(visible, sourceId, sourceLayerId,
         * promise, view); keep the two strings in order when editing.
         */
        public StylePromiseCallback(String sourceId, String sourceLayerId, boolean visible, Promise promise) {
            this.visible = visible;
            this.sourceId = sourceId;
            this.sourceLayerId = sourceLayerId;
            this.promise = promise;
        }

        @Override
        public final Object invoke(Object obj) {
            // A target that is not a MapView2 throws ClassCastException before the module call
            // runs.
            return NativeMapViewModule.applySourceVisibility(this.visible, this.sourceId, this.sourceLayerId, this.promise, (MapView2) obj);
        }
    }
