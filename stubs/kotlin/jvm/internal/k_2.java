// Stand-in for Kotlin's function-reference base (obfuscated): the served class has no such name.
package kotlin.jvm.internal;

/** A function object that knows how many arguments it takes. */
public class k_2 {
    public final int arity;

    public k_2(int arity) {
        this.arity = arity;
    }
}
