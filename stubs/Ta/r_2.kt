// Stand-in for OkHttp's CookieJar (obfuscated): the code names it under this name.
package Ta

/** Saves ([d]) and loads ([k]) the cookies of a URL. */
interface r_2 {
  fun d(url: A_2, cookies: List<q_2>)

  fun k(url: A_2): List<q_2>
}
