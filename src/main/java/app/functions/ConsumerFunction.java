/*
 * Kotlin function type that takes one Object and returns an Object.
 */
package app.functions;

import kotlin.Function;

public interface ConsumerFunction extends Function {
  Object invoke(Object value);
}
