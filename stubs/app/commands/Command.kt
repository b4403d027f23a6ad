// Stand-in for a renamed library's numbered command: no served class has this name.
package app.commands

/** A command that a dispatcher carries out, named by its [code]. */
class Command(@JvmField val code: Int)
