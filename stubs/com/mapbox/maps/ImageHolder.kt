// Stand-in for the Mapbox Maps SDK's ImageHolder: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.graphics.Bitmap

/** An image given as a bitmap or as a drawable resource id. */
class ImageHolder(val bitmap: Bitmap?, val drawableId: Int?)
