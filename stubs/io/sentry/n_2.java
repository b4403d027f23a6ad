// Stand-in for Sentry's DirectoryProcessor (obfuscated members): the served class keeps its hub, logger and processed set private.
package io.sentry;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;

/** Processes cached files: {@link #a} the hub, {@link #b} the logger, {@link #c} the flush timeout, {@link #d} the files done. */
public abstract class n_2 {
    public final IHub a;
    public final ILogger b;
    public final long c;
    public final Collection<String> d = new HashSet<>();

    protected n_2(IHub hub, ILogger logger, long flushTimeoutMillis) {
        this.a = hub;
        this.b = logger;
        this.c = flushTimeoutMillis;
    }

    /** Processes one file with its hint. */
    public abstract void b(File file, Hint hint);
}
