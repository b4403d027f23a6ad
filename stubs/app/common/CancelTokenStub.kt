// Stand-in for Play services' ICancelToken.Stub (renamed internal): the served artifact has no such name.
package app.common

/** The binder side of a cancel token. */
object CancelTokenStub {
  @JvmField val code = 2
}
