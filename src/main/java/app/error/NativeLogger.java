/*
 * Implements LogSink by writing each message to the Android log under a fixed tag and mirroring it
 * to JavaScript as an "abtClientNativeLog" device event. Every event map carries the tag as name,
 * a level string and the message. Error calls and warnings with a cause also attach a cause map
 * built from the throwable.
 */
package app.error;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import util.ErrorUtils;

import errors.ErrorCodes;

import io.sentry.android.core.SentryLogcatAdapter;

import tokensupport.LogSink;

public final class NativeLogger implements LogSink {
    public final String tag;
    public final ReactApplicationContext reactContext;

    public NativeLogger(ReactApplicationContext reactContext, String tag) {
        this.tag = tag;
        this.reactContext = reactContext;
    }

    public final void logDebug(String message) {
        Log.d(tag, message);
        emitLog("DEBUG", message, null);
    }

    public final void logError(String message, Throwable throwable) {
        // Error and warning levels go through SentryLogcatAdapter; debug and info use android.util.Log directly.
        SentryLogcatAdapter.e(tag, message, throwable);
        emitLog("ERROR", message, throwable);
    }

    public final void logInfo(String message) {
        Log.i(tag, message);
        emitLog("INFO", message, null);
    }

    /**
     * Builds and sends the event map; level is "DEBUG", "INFO", "WARN" or "ERROR", as passed by
     * the log methods of this class.
     */
    public final void emitLog(String level, String message, Throwable throwable) {
        WritableNativeMap params = new WritableNativeMap();
        params.putString("name", tag);
        params.putString("level", level);
        params.putString("message", message);
        // With a null throwable the map has no "cause" key, so receivers must treat cause as
        // optional. Otherwise code comes from the errorName of ErrorCodes.fromThrowable and
        // userInfo comes from ErrorUtils.toUserInfo.
        if (throwable != null) {
            ErrorCode errorCode = ErrorCodes.fromThrowable(throwable);
            WritableNativeMap errorParams = new WritableNativeMap();
            errorParams.putString("code", errorCode.errorName);
            errorParams.putMap("userInfo", ErrorUtils.toUserInfo(throwable));
            params.putMap("cause", errorParams);
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("abtClientNativeLog", params);
    }

    public final void logWarn(String message) {
        SentryLogcatAdapter.w(tag, message);
        emitLog("WARN", message, null);
    }

    /**
     * Same as logWarn, but the exception goes both to the logcat call and to the event's cause
     * map.
     */
    public final void logWarnWithCause(String message, Exception exception) {
        SentryLogcatAdapter.w(tag, message, exception);
        emitLog("WARN", message, exception);
    }
}
