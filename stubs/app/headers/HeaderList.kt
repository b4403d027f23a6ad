// Stand-in for OkHttp's Headers (renamed internal): the served artifact has no such name.
package app.headers

/** Header names and values, alternating. */
class HeaderList(val namesAndValues: Array<String>)
