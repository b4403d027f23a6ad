// Stand-in for react-native-device-info's install-referrer state (renamed): the library is served only through npm.
package app.referrer

/** Holds the referrer connection. */
class InstallReferrerHolder(@JvmField val connection: Any?)
