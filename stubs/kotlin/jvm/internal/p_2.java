// Stand-in for a Kotlin boolean reference (obfuscated Ref.BooleanRef): the served class has no such name.
package kotlin.jvm.internal;

/** A mutable flag shared with a lambda. */
public final class p_2 {
    public boolean c;
}
