// Stand-in for react-native-screens' screen fragment wrapper (obfuscated): the library is served only through npm.
package screen.ui

/** A fragment that wraps one screen of a container. */
interface M
