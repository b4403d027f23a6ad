// Stand-in for Auth0's AuthenticationAPIClient (renamed): no served class has this name.
package threading

import support.RequestHandler

/** A client: its switcher and handler, and the account, gson and request factory it uses. */
class Client(@JvmField val switcher: ThreadSwitcher, @JvmField val handler: RequestHandler) {
  @JvmField var account: Any? = null
  @JvmField var gson: Any? = null
  @JvmField var delegate: Any? = null
}
