// Stand-in for the Mapbox Maps SDK's QueryRenderedFeaturesCallback: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import java.util.List;

/** Receives the answer of a rendered-features query. */
public interface QueryRenderedFeaturesCallback {
  void run(Expected<String, List<QueriedRenderedFeature>> features);
}
