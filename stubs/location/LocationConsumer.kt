// Stand-in for the Mapbox Maps SDK's LocationConsumer under a renamed name: the Mapbox Maps SDK is not served.
package location

/** Takes the location updates of a location provider. */
interface LocationConsumer
