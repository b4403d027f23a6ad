// Stand-in for Play services' RemoteCall (obfuscated): the served artifact has no such name.
package yc

/** Makes one call on a remote client with a callback. */
interface b_2 {
  fun B(request: Any?, callback: Any?)
}
