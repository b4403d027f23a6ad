// Stand-in for the Mapbox Maps SDK's StylePropertyValueKind: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** What a style property holds. */
enum class StylePropertyValueKind { UNDEFINED, CONSTANT, EXPRESSION, TRANSITION }
