/*
 * Extends kotlin.Function but declares no invoke method or other members.
 */
package app.functions;

import kotlin.Function;

public interface HandlerFunctionR extends Function {}
