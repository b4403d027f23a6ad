// Stand-in for the Mapbox Maps SDK's compass engine under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox.location

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Turns sensor events into headings for its [listeners]: from the rotation-vector [primarySensor]
 * when there is one, otherwise from the accelerometer and magnetometer fallbacks.
 */
class CompassEngine(val sensorManager: SensorManager) : SensorEventListener {
  val listeners = ArrayList<CompassListener>()
  val primarySensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
  val fallbackSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
  val secondFallbackSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
  private val gravity = FloatArray(3)
  private val magnetic = FloatArray(3)
  private val rotation = FloatArray(9)
  private val orientation = FloatArray(3)

  override fun onSensorChanged(event: SensorEvent) {
    when (event.sensor.type) {
      Sensor.TYPE_ROTATION_VECTOR -> SensorManager.getRotationMatrixFromVector(rotation, event.values)
      Sensor.TYPE_ACCELEROMETER -> {
        System.arraycopy(event.values, 0, gravity, 0, 3)
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, magnetic)) return
      }
      Sensor.TYPE_MAGNETIC_FIELD -> {
        System.arraycopy(event.values, 0, magnetic, 0, 3)
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, magnetic)) return
      }
      else -> return
    }
    SensorManager.getOrientation(rotation, orientation)
    val heading = ((Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0).toFloat()
    for (listener in listeners.toList()) listener.onCompassChanged(heading)
  }

  override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
