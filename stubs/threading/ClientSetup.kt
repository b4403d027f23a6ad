// Stand-in for Auth0's client options (renamed): no served class has this name.
package threading

/** What a client is built from. */
class ClientSetup(@JvmField val switcher: Any?, @JvmField val handler: Any?)
