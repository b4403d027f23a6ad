// Stand-in for react-native-bootsplash's module state (renamed): the library is served only through npm.
package bootsplash

/** The boot splash of the process: its theme, its status and the dialog that shows it. */
object BootSplash {
  /** -1 until the splash is set up. */
  @JvmStatic var themeResId: Int = -1

  @JvmStatic var status: BootSplashStatus? = null

  @JvmStatic var dialog: BootSplashDialog? = null
}
