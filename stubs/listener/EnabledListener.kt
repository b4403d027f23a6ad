// Stand-in for a privacy-notice listener (renamed library internal): no served artifact has this name.
package listener

/** Hears that the notice was turned on or off. */
interface EnabledListener {
  fun onEnabledChanged(enabled: Boolean)
}
