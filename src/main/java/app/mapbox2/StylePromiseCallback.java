package app.mapbox2;

import com.facebook.react.bridge.Promise;
import com.quarizo.telrinex.components.mapview.NativeMapViewModule;

import app.functions.ConsumerFunction;

public final class StylePromiseCallback implements ConsumerFunction {
        public final boolean findAll;
        public final String layerGroupId;
        public final String styleUrl;
        public final Promise promise;
        /**
         * Constructor order differs from m(findAll, layerGroupId, styleUrl, promise, view); keep
         * the two strings in order when editing.
         */
        public StylePromiseCallback(String layerGroupId, String styleUrl, boolean findAll, Promise promise) {
            this.findAll = findAll;
            this.layerGroupId = layerGroupId;
            this.styleUrl = styleUrl;
            this.promise = promise;
        }

        @Override
        public final Object invoke(Object obj) {
            return NativeMapViewModule.m(this.findAll, this.layerGroupId, this.styleUrl, this.promise, (MapView2) obj);
        }
    }
