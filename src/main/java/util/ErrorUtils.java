/*
 * Builds a nested map from a throwable and its chain of causes, for rejecting a promise with
 * details.
 */
package util;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

/**
 * Turns a failure into the details JavaScript gets with an error.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * The throwable's class name and message, and the same for its cause under "cause".
     */
    public static WritableMap toUserInfo(Throwable throwable) {
        WritableNativeMap userInfo = new WritableNativeMap();
        userInfo.putString("className", throwable.getClass().getName());
        // A throwable without a message stores a null message value under this key.
        userInfo.putString("message", throwable.getMessage());
        Throwable cause = throwable.getCause();
        // Each level nests the next cause, so an exception with one cause gives a map whose
        // "cause" entry holds the cause's own className and message. The identity check stops a
        // throwable that is its own cause.
        if (cause != null && cause != throwable) {
            userInfo.putMap("cause", toUserInfo(cause));
        }
        return userInfo;
    }
}
