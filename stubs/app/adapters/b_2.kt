// Stand-in for Lottie's FileExtension (obfuscated): the served artifact has no such name.
package app.adapters

/** The kinds of cached animation files and their extensions. */
enum class b_2(@JvmField val extension: String) {
  JSON(".json"),
  ZIP(".zip"),
  GZIP(".gz"),
}
