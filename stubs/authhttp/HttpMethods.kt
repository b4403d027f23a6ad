// Stand-in for Auth0's HttpMethod (renamed): no served class has this name.
package authhttp

/** HTTP methods. */
enum class HttpMethods { GET, POST, PATCH, DELETE }
