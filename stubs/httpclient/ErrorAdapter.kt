// Stand-in for Auth0's ErrorAdapter (renamed): no served class has this name.
package httpclient

/** Turns a failed response into an error. */
interface ErrorAdapter
