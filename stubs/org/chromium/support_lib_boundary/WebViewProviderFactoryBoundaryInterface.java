// Stand-in for androidx.webkit's boundary interface: the webkit artifact could not be resolved here.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;

/** The web view provider's factory. */
public interface WebViewProviderFactoryBoundaryInterface {
    /**
     * Only three methods here, while androidx.webkit's interface also has getStatics,
     * getServiceWorkerController and others.
     */
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
