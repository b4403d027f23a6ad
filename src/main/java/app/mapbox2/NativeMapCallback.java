/*
 * Defers one NativeMapViewModule request about the map's center, zoom or a snapshot until invoke
 * receives the MapView2. The stored module and the promise that receives the answer are passed
 * through unchanged.
 */
package app.mapbox2;

import com.facebook.react.bridge.Promise;
import com.quarizo.telrinex.components.mapview.NativeMapViewModule;

import app.functions.ConsumerFunction;

public final class NativeMapCallback implements ConsumerFunction {
        public final Promise promise;
        public final NativeMapViewModule module;
        /**
         * Fixed at construction, so one instance always makes the same module call.
         */
        public final int kind;
        public NativeMapCallback(NativeMapViewModule nativeMapViewModule, Promise promise, int kind) {
            this.kind = kind;
            this.module = nativeMapViewModule;
            this.promise = promise;
        }

        /**
         * Kinds 0, 1 and 2 pick resolveCenter, snapshotToFile and snapshotAsBase64; every other
         * value falls through to resolveZoom. The target must be a MapView2.
         */
        @Override
        public final Object invoke(Object obj) {
            switch (this.kind) {
                case 0:
                    return NativeMapViewModule.resolveCenter(this.module, this.promise, (MapView2) obj);
                case 1:
                    return NativeMapViewModule.snapshotToFile(this.module, this.promise, (MapView2) obj);
                case 2:
                    return NativeMapViewModule.snapshotAsBase64(this.module, this.promise, (MapView2) obj);
                default:
                    return NativeMapViewModule.resolveZoom(this.module, this.promise, (MapView2) obj);
            }
        }
    }
