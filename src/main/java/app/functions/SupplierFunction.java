/*
 * Kotlin function type that takes no arguments and returns an Object.
 */
package app.functions;

import kotlin.Function;

public interface SupplierFunction extends Function {
  Object invoke();
}
