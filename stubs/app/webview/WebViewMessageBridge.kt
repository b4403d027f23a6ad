// Stand-in for react-native-webview's message bridge (renamed): the library is served only through npm.
package app.webview

/** Passes messages from the page to [webView]. */
class WebViewMessageBridge(@JvmField val webView: MessageTarget) {
  /** The web view: its current [url], and what it does with a message. */
  interface MessageTarget {
    val url: String?

    fun onMessage(message: String?, url: String?)
  }
}
