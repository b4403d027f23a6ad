/*
 * Kotlin function type that takes three Objects and returns an Object.
 */
package app.functions;

import kotlin.Function;

public interface TripleArgFunction extends Function {
  Object invoke(Object value1, Object value2, Object value3);
}
