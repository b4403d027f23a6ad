package L8;

import app.functions.ConsumerFunction;

import kotlin.Unit;

/** Writes the answer of a map call that succeeds with no data: the result map stays empty. */
public final class b_2 implements ConsumerFunction {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
