// The logger type that the token cipher code takes.
package Ma

/** A logger. */
interface a_2
