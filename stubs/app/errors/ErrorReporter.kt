// Stand-in for a library error reporter (renamed): no served class has this name.
package app.errors

/** Reports errors. */
interface ErrorReporter
