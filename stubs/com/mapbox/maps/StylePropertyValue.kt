// Stand-in for the Mapbox Maps SDK's StylePropertyValue: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.bindgen.Value

/** A style property's value and what kind of value it is. */
class StylePropertyValue(val value: Value, val kind: StylePropertyValueKind)
