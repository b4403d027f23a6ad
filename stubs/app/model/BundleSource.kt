// Stand-in for React Native's ReactContextInitParams (renamed): the React Native runtime cannot run on the JVM.
package app.model

/** What a new React context is made from: the JS executor factory and the bundle loader. */
class BundleSource(@JvmField val executorFactory: Any?, @JvmField val bundleLoader: Any?)
