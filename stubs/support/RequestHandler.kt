// Stand-in for Auth0's networking client (renamed): no served class has this name.
package support

/** Sends requests. */
interface RequestHandler
