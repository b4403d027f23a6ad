// Stand-in for Glide's ModelLoaderFactory (obfuscated internal): the served artifact has no such name.
package L1

/** Builds a model loader from the multi-model factory. */
interface u_2 {
  fun l(factory: z_2): t_2
}
