// Stand-in for Glide's ModelLoader (renamed internal): the served artifact has no such name.
package app.loader

/** Loads data for a model. */
interface Loader
