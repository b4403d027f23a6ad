// Stand-in for the Mapbox Maps SDK's AsyncOperationResultCallback: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

/** Receives the outcome of an operation that answers nothing on success. */
public interface AsyncOperationResultCallback {
  void run(Expected<String, None> result);
}
