// The logger type that the token cipher code takes.
package app.adapters

/** A logger. */
interface CipherLogger
