/*
 * Ignores the value it is given and returns Kotlin's Unit, so the result map is left untouched.
 * kind is only stored.
 */
package app.mapbox2;

import app.functions.ConsumerFunction;

import kotlin.Unit;

/** Writes the answer of a map call that succeeds with no data: the result map stays empty. */
public final class EmptyResult implements ConsumerFunction {
    public final int kind;

    public EmptyResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
