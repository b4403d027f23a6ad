// Stand-in for Google datatransport's send options (renamed): no served class has this name.
package app.options

/** Sending options. */
class Options
