// Stand-in for Play services' GmsClient (obfuscated): the served artifact has no such name.
package u5

/** A client of a remote service; [q] gives the connected service. */
class o_2(@JvmField val service: E_2) : com.google.android.gms.common.internal.a_2() {
  override fun q(): Any = service
}
