// Stand-in for React Native's bundle-loading task (renamed internal): the React Native runtime cannot run on the JVM.
package loading

/** The JavaScript bundle a React instance loads. */
class BundleTask(@JvmField val url: String?)
