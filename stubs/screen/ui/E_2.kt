// Stand-in for react-native-screens' screen fragment (obfuscated): the library is served only through npm.
package screen.ui

/** A fragment that shows one screen of a screen container. */
open class E_2 : M
