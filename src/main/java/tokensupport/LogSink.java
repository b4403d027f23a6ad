/*
 * Declares the logging calls the token code makes. Only warnings come in both a plain and a
 * cause-carrying form, while errors always take a Throwable.
 */
package tokensupport;

/**
 * Where the token code writes its log lines, by level.
 */
public interface LogSink {
    void logDebug(String message);

    void logInfo(String message);

    void logWarn(String message);

    void logWarnWithCause(String message, Exception exception);

    void logError(String message, Throwable throwable);
}
