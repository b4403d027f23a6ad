// Stand-in for Auth0's Auth0 account (renamed): no served class has this name.
package authconfig

import http.UrlBuilder

/** The client id and the domain of an account. */
class Account(@JvmField val clientId: String, @JvmField val domain: UrlBuilder.Url)
