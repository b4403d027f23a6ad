// Stand-in for androidx.webkit's boundary interface: the webkit artifact could not be resolved here.
package org.chromium.support_lib_boundary

/** The support-library side of one web view. */
interface WebViewProviderBoundaryInterface
