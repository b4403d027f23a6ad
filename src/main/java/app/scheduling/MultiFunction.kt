/*
 * Bundles several two-argument functions, picked by kind. They are comparators for timer entries,
 * doubles and tickets, a kilometer distance between two map points, and an insets handler that
 * turns window insets into view margins.
 */
package app.scheduling

import android.view.View
import android.widget.FrameLayout
import com.mapbox.geojson.Point
import androidx.core.view.WindowInsetsCompat
import com.mapbox.turf.TurfMeasurement
import common.Ticket

class MultiFunction(val kind: Int) : (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> {
        val first = p1 as TimerEntry
        val second = p2 as TimerEntry

        (first.targetTime - second.targetTime).compareTo(0.toLong()) }
      1 -> {
        (p2 as Double) - (p1 as Double)
      }
      2 -> {
        (p2 as Double) - (p1 as Double)
      }
      3 -> {
        val point = p1 as Point
        val point1 = p2 as Point
        TurfMeasurement.distance(point,point1,"kilometers") }
      4 -> {
        val view = p1 as View
        val insetsState = p2 as WindowInsetsCompat
        val insets = insetsState.getInsets(135)
        val layoutParams = view.layoutParams
        (layoutParams as FrameLayout.LayoutParams).setMargins(insets.left, insets.top, insets.right, insets.bottom)
        WindowInsetsCompat.CONSUMED }
      else -> {
        val first = p1 as Ticket
        val second = p2 as Ticket
        val firstStart = first.validFrom?.time
        val firstEnd = first.validUntil.time
        val secondStart = second.validFrom?.time
        val secondEnd = second.validUntil.time
        val currentTimeMillis = System.currentTimeMillis()
        // A ticket without a start time sorts after one that has it; two such tickets compare
        // equal.
        if (firstStart == null || secondStart == null) {
          if (firstStart == null && secondStart != null) {
            1
          } else if (firstStart != null && secondStart == null) {
            -1
          } else
            0
        } else {
          // A ticket is valid now when start <= now < end.
          val firstValidNow = if (firstStart.toLong() <= currentTimeMillis && currentTimeMillis < firstEnd.toLong()) {
            1
          } else {
            0
          }
          val secondValidNow = if (secondStart.toLong() <= currentTimeMillis && currentTimeMillis < secondEnd.toLong()) {
            1
          } else {
            0
          }
          // Valid tickets come first, and among them the one ending sooner. If neither is valid,
          // the earlier start wins. Two valid tickets ending at 500 and 800 return -1.
          if (firstValidNow == 0 || secondValidNow == 0) (if (firstValidNow == 0) {
            if (secondValidNow == 0)
              (firstStart.toLong() - secondStart.toLong()).compareTo(0.toLong())
            else
              1
          } else {
            -1
          }
          ) else (firstEnd - secondEnd).compareTo(0.toLong())
        } }
    }
  }
}
