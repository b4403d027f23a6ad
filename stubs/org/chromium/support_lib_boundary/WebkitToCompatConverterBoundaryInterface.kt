// Stand-in for androidx.webkit's boundary interface: the webkit artifact could not be resolved here.
package org.chromium.support_lib_boundary

/** Converts framework web objects to their support-library side. */
interface WebkitToCompatConverterBoundaryInterface
