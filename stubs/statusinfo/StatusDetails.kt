// Stand-in for a renamed library's status details: no served class has this name.
package statusinfo

/** What goes with a status change: a message, none when there is nothing to add. */
class StatusDetails(@JvmField val message: String?)
