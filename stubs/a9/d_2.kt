// Stand-in for the map component's images-loaded callback (obfuscated): the library is served only through npm.
package a9

/** Told, through [d], once the images a style value needs are loaded. */
interface d_2 {
  fun d()
}
