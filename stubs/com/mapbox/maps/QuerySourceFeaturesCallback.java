// Stand-in for the Mapbox Maps SDK's QuerySourceFeaturesCallback: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import java.util.List;

/** Receives the answer of a source-features query. */
public interface QuerySourceFeaturesCallback {
  void run(Expected<String, List<QueriedSourceFeature>> features);
}
