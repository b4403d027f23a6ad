// Stand-in for the Mapbox Maps SDK's Expression under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox.expressions

import com.mapbox.bindgen.Value

/** A style expression, held as the style value it was read from. */
class ExpressionValue(val value: Value)
