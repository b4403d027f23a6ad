// Stand-in for Sentry's SentryOptions as the merged replay code reaches it (obfuscated, with its own logger and serializer members): the served class names them differently.
package io.sentry;

import io.sentry.cache.g;

import java.io.Reader;

/** The options the replay and cache code read: cache directory, logger, serializer and scope observer. */
public class x1_2 {
    public String cacheDirPath;
    /**
     * Logs every level to logcat, unlike SentryOptions, whose default logger drops all output
     * until debug is on.
     */
    public final Logger logger = new Logger();
    public final MainThreadChecker mainThreadChecker = new MainThreadChecker();
    public Serializer serializer;
    public String outboxPath;
    public Object envelopeReader;
    public long flushTimeoutMillis = 15000;
    public int maxQueueSize = 30;
    public g persistingScopeObserver;

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public Logger getLogger() {
        return logger;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public g findPersistingScopeObserver() {
        return persistingScopeObserver;
    }

    /** Logs to logcat under the "Sentry" tag. */
    public static class Logger {
        public void i(SentryLevel level, String message, Object... args) {
            android.util.Log.println(priority(level), "Sentry", String.format(message, args));
        }

        public void r(SentryLevel level, String message, Throwable throwable) {
            android.util.Log.println(priority(level), "Sentry", message + "\n" + android.util.Log.getStackTraceString(throwable));
        }

        public void log(SentryLevel level, String message, Throwable throwable) {
            r(level, message, throwable);
        }

        private static int priority(SentryLevel level) {
            switch (level) {
                case DEBUG: return android.util.Log.DEBUG;
                case INFO: return android.util.Log.INFO;
                case WARNING: return android.util.Log.WARN;
                default: return android.util.Log.ERROR;
            }
        }
    }

    /** Tells whether the caller runs on the main thread. */
    public static class MainThreadChecker {
        public boolean a() {
            return android.os.Looper.getMainLooper().isCurrentThread();
        }
    }

    /** Reads a value of a class from JSON. */
    public interface Serializer {
        <T> T a(Reader reader, Class<T> type);
    }
}
