// Stand-in for Play services' location service proxy (renamed internal): the served artifact has no such name.
package app.fused

import android.os.IBinder

/** The proxy of the fused location service. */
class LocationService(remote: IBinder) : remote.BaseProxy(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")
