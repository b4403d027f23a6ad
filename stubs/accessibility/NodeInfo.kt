// Stand-in for androidx.core's AccessibilityNodeInfoCompat (renamed internal): the served artifact has no such name.
package accessibility

/** Accessibility information about one virtual view. */
class NodeInfo
