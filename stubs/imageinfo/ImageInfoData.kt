// Stand-in for Fresco's ImageInfo (renamed): the renamed class has no served match.
package imageinfo

/** What is known about a loaded image. */
interface ImageInfoData
