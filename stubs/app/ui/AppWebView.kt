// Stand-in for androidx.webkit's WebView argument (renamed internal): the served artifact has no such name.
package app.ui

import android.content.Context
import android.webkit.WebView

/** A web view handed to the provider factory. */
open class AppWebView(context: Context) : WebView(context)
