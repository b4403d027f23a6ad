// Stand-in for a React Native id request (renamed): the React Native runtime cannot run on the JVM.
package app.ids

/** Asks for an id. */
class IdRequest(@JvmField val name: String)
