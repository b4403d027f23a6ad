// Stand-in for a React Native host callback (renamed): the React Native runtime cannot run on the JVM.
package host

/** Called back by a host task. */
interface HostCallback
