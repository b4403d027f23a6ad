// Stand-in for a library result pair (renamed): no served class has this name.
package app.results

/** A result in two parts. */
class ResultPair(@JvmField val first: Any?, @JvmField val second: Any?)
