// Stand-in for an obfuscated shared helper (FlatBuffers' default Utf8 role): no served artifact has this name.
package io.sentry.hints

/** A small helper object; [c] holds the shared default instance. */
class i_2(@JvmField val kind: Int) {
  companion object {
    @JvmField var c: i_2? = null
  }
}
