// Stand-in for androidx.webkit's WebViewProviderFactory (renamed internal): the served artifact has no such name.
package app.webview

import app.ui.AppWebView
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/** Makes the support-library side of web views. */
interface WebViewFactory {
  fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
  fun getFeatures(): Array<String>
  fun createWebView2(webView: AppWebView): WebViewProviderBoundaryInterface
}
