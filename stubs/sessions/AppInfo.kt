// Stand-in for Firebase Sessions' ApplicationInfo (renamed).
package sessions

/** The app's Firebase id and its Android build and display versions. */
class AppInfo(@JvmField val appId: String, @JvmField val androidAppInfo: AndroidAppInfo) {
  /** The versions of the Android package. */
  class AndroidAppInfo(@JvmField val buildVersion: String, @JvmField val displayVersion: String)
}
