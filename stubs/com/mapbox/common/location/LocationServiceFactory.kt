// Stand-in for Mapbox common's LocationServiceFactory and LocationService: the Mapbox Maps SDK is not served.
package com.mapbox.common.location

import com.mapbox.bindgen.Expected

/** Gives the location service, one for the process. */
object LocationServiceFactory {
  private val service = LocationService()

  @JvmStatic
  fun getOrCreate(): LocationService = service
}

/** Gives the device's location provider, one for the process. */
class LocationService {
  private val provider = DeviceLocationProvider()

  /**
   * The stub ignores the request and hands every caller the one shared provider, while the SDK's
   * service applies the request's settings to the provider it gives.
   */
  fun getDeviceLocationProvider(request: Any?): Expected<String, DeviceLocationProvider> = Expected.value(provider)
}
