/*
 * Holds the arguments of one NativeMapViewModule feature query, which runs once invoke supplies a
 * MapView2. Kind 0 resolves rendered features at a point, kind 1 resolves them in a rectangle, and
 * any other kind resolves source features. Each call receives array1, then array2 or third, then
 * the module, the promise and the target. The first constructor stores an array in third, while
 * the second fixes kind 2 and stores a String there.
 */
package app.mapbox2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.quarizo.telrinex.components.mapview.NativeMapViewModule;

import app.functions.ConsumerFunction;

public final class ArrayPromiseCallback implements ConsumerFunction {
        // a third ReadableArray, or a String for kind 2
        public final Object third;
        public final ReadableArray array1;
        public final ReadableArray array2;
        public final NativeMapViewModule module;
        public final Promise promise;
        public final int kind;

        /**
         * Intended for kinds 0 and 1, since third then holds a ReadableArray. With any other kind,
         * invoke would cast that array to String and throw ClassCastException.
         */
        public ArrayPromiseCallback(ReadableArray readableArray, ReadableArray readableArray2, ReadableArray readableArray3, NativeMapViewModule nativeMapViewModule, Promise promise, int kind) {
            this.kind = kind;
            this.array1 = readableArray;
            this.array2 = readableArray2;
            this.third = readableArray3;
            this.module = nativeMapViewModule;
            this.promise = promise;
        }

        /**
         * Fixes kind at 2. The String goes into third and the second array into array2, matching the
         * argument order of resolveSourceFeatures.
         */
        public ArrayPromiseCallback(ReadableArray readableArray, String str, ReadableArray readableArray2, NativeMapViewModule nativeMapViewModule, Promise promise) {
            this.kind = 2;
            this.array1 = readableArray;
            this.third = str;
            this.array2 = readableArray2;
            this.module = nativeMapViewModule;
            this.promise = promise;
        }

        @Override
        public final Object invoke(Object obj) {
            switch (this.kind) {
                case 0:
                    return NativeMapViewModule.resolveRenderedFeaturesAtPoint(this.array1, this.array2, (ReadableArray) this.third, this.module, this.promise, (MapView2) obj);
                case 1:
                    return NativeMapViewModule.resolveRenderedFeaturesInRect(this.array1, this.array2, (ReadableArray) this.third, this.module, this.promise, (MapView2) obj);
                default:
                    return NativeMapViewModule.resolveSourceFeatures(this.array1, (String) this.third, this.array2, this.module, this.promise, (MapView2) obj);
            }
        }
    }
