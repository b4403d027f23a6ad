/*
 * Picks an ErrorCode by testing the throwable against the exception type of every code.
 */
package errors;

import app.error.ErrorCode;

/**
 * Finds the error code that names a failure.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    /**
     * The code of the most specific exception class the throwable is an instance of, or
     * GenericError when none matches.
     */
    public static ErrorCode fromThrowable(Throwable throwable) {
        ErrorCode best = ErrorCode.GenericError;
        Class bestType = null;
        for (ErrorCode code : ErrorCode.values()) {
            Class type = code.exceptionType;
            // A match replaces the best only when it is the same class or a subclass. So if both
            // an IOException code and a FileNotFoundException code match, the latter wins in
            // either order, and a null throwable matches nothing.
            if (type != null && type.isInstance(throwable) && (bestType == null || bestType.isAssignableFrom(type))) {
                best = code;
                bestType = type;
            }
        }
        return best;
    }
}
