/*
 * Holds the arguments for one of four deferred module calls, and invoke later supplies the target
 * object to the call chosen by kind. Kinds 0, 1 and 2 treat arg1 as a ReadableArray and arg2 as a
 * NativeMapViewModule, and expect a MapView2 target. Any other kind calls moveViewport with two
 * ReadableMaps and expects a Viewport target.
 */
package app.mapbox2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.quarizo.telrinex.components.camera.TELRINEXViewportModule;
import com.quarizo.telrinex.components.mapview.NativeMapViewModule;

import app.functions.ConsumerFunction;
import app.viewport.Viewport;

public final class ArgumentsPromiseCallback implements ConsumerFunction {
        public final Object arg1;
        public final Object arg2;
        public final Promise promise;
        /**
         * Fixed at construction, so an instance makes the same call every time invoke runs.
         */
        public final int kind;

        public ArgumentsPromiseCallback(Object obj, Object obj2, Promise promise, int kind) {
            this.kind = kind;
            this.arg1 = obj;
            this.arg2 = obj2;
            this.promise = promise;
        }

        @Override
        public final Object invoke(Object obj) {
            // The casts are checked only here, so a kind that does not match the stored argument
            // types throws ClassCastException.
            switch (this.kind) {
                case 0:
                    return NativeMapViewModule.resolveCoordinateFromView((ReadableArray) this.arg1, (NativeMapViewModule) this.arg2, this.promise, (MapView2) obj);
                case 1:
                    return NativeMapViewModule.resolvePointInView((ReadableArray) this.arg1, (NativeMapViewModule) this.arg2, this.promise, (MapView2) obj);
                case 2:
                    return NativeMapViewModule.resolveRenderedFeaturesInView((ReadableArray) this.arg1, (NativeMapViewModule) this.arg2, this.promise, (MapView2) obj);
                default:
                    return TELRINEXViewportModule.moveViewport((ReadableMap) this.arg1, (ReadableMap) this.arg2, this.promise, (Viewport) obj);
            }
        }
    }
