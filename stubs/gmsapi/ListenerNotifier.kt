// Stand-in for Play services' ListenerHolder.Notifier (renamed): the location client here has no such name.
package gmsapi

/** Notifies a listener. */
interface ListenerNotifier {
  fun onLocationAvailability2(listener: Any?)
}
