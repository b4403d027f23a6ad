// Stand-in for a location callback of the geolocation library (obfuscated internal): the library is served only through npm.
package com.reactnativecommunity.geolocation

/** Kind 1 hands the first location to the task source and removes itself from the client. */
class o_2(val kind: Int, val client: Any?, val source: Any?)
