/*
 * Holds per-alias state: a fixed alias name, plus a volatile current token and an atomic update
 * counter that can be shared between threads.
 */
package garlatra;

import java.util.concurrent.atomic.AtomicInteger;

public final class AliasContext implements AliasKey {
    ////////// IMMUTABLE

    public final String alias;


    public AliasContext(String alias) {
        this.alias = alias;
    }


    ////////// VOLATILE

    public volatile TokenBase token;
    public final AtomicInteger updateCounter = new AtomicInteger();
}
