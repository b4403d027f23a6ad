// Stand-in for react-native-bootsplash's status (renamed): the library is served only through npm.
package bootsplash

/** Where the boot splash is in its life. */
enum class BootSplashStatus {
  INITIALIZING,
  VISIBLE,
}
