/*
 * Offers one static LinkedHashMap, shared by all callers, that keeps insertion order.
 */
package app.mapbox2;

import java.util.LinkedHashMap;

public abstract class MapRegistry {
        public static final LinkedHashMap id2View = new LinkedHashMap<>();
}
