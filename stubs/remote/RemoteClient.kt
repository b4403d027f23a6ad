// Stand-in for a Play services client (renamed internal): the served artifact has no such name.
package remote

/** A client whose service is already connected. */
open class RemoteClient(val service: ServiceProxy) : com.google.android.gms.common.internal.a_2() {
  override fun q(): Any? = service
}
