// Stand-in for the Mapbox Maps SDK's compass heading provider under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox.location

/** Gives compass headings through its [compassEngine]. */
class CompassProvider(val compassEngine: CompassEngine)
