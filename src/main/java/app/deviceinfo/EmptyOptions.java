/*
 * Declares an empty final type whose only trait is implementing X_2.
 */
package app.deviceinfo;

import com.google.protobuf.X_2;

public final class EmptyOptions implements X_2 {}
