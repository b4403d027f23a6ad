// Stand-in for Lottie's AsyncUpdates under a renamed name: Lottie is not served.
package drawable

/** Whether a drawable updates off the main thread. */
enum class AutoMode { AUTOMATIC, ENABLED, DISABLED }
