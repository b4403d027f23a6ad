// Stand-in for the Mapbox Maps SDK's StyleTransition under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox.transitions

/** A style transition: its duration and delay in milliseconds, when given. */
class TransitionValue(val duration: Long?, val delay: Long?)
