// Stand-in for a Play services service proxy (renamed internal): the served artifact has no such name.
package remote

import android.os.IBinder

/** The proxy of a connected Play services service. */
open class ServiceProxy(remote: IBinder, descriptor: String) : BaseProxy(remote, descriptor)
