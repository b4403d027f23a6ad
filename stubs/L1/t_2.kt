// Stand-in for Glide's ModelLoader (obfuscated internal): the served artifact has no such name.
package L1

/** Loads data for a model. */
interface t_2
