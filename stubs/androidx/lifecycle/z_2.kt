// Stand-in for androidx.lifecycle's Observer (obfuscated, its one method named two ways by the merged classes): the served interface names it onChanged.
package androidx.lifecycle

/** Told when an observed value changes. */
interface z_2 {
  fun D(content: Any?) {}

  fun onDeviceCredential(enabled: Any?) {}
}
