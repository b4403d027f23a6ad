// Stand-in for androidx.core's AccessibilityNodeProviderCompat (renamed internal): the served artifact has no such name.
package accessibility

/** Provides accessibility nodes through the given callbacks. */
class NodeProvider(val callbacks: Any?)
