/*
 * Performs one remote call when call() runs and returns the data of its result. It looks up a
 * client by endpoint and method, builds call options from the options map and may set a host
 * override from header and timeout. It then chains the shared ready task, a PrepareContinuation
 * and a CallbackDispatcher on the client's executor and awaits the chain. kind 0 sends to a parsed
 * URL; any other kind sends to the url string, or with no target when url is null.
 */
package fetch;

import apps.AppRegistry;

import callable.CallOptions;
import callable.CallResult;
import callable.CallableClient;
import app.bridge.callbacks.CallbackDispatcher;
import callable.PrepareContinuation;

import com.facebook.react.bridge.ReadableMap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ipc.proxy.TaskUtil;

import tasks.ChainedTask;

public final class RequestCall implements Callable {
    public final int kind;

    public final String endpoint;
    public final String method;
    public final Object body;
    public final ReadableMap options;
    public final String url;
    public final String header;
    public final Integer timeout;

    public RequestCall(String endpoint, String method, String url, ReadableMap options, String headerValue, Integer timeout, Object body, int kind) {
        this.kind = kind;
        this.endpoint = endpoint;
        this.method = method;
        this.url = url;
        this.options = options;
        this.header = headerValue;
        this.timeout = timeout;
        this.body = body;
    }

    @Override
    public final Object call() throws MalformedURLException {
        switch (kind) {
            case 0: {
                CallableClient requestObject = CallableClient.getInstance(AppRegistry.byName(endpoint), method);
                // A malformed url throws MalformedURLException here, and call() passes it on.
                URL url = new URL(this.url);
                CallOptions builder = new CallOptions();
                // The "timeout" option is read as whole seconds: for {timeout: 30} the options get
                // timeout 30 with TimeUnit.SECONDS. Without the key, both fields keep the values
                // CallOptions gave them.
                if (options.hasKey("timeout")) {
                    long seconds = options.getInt("timeout");
                    builder.timeout = seconds;
                    builder.timeoutUnit = TimeUnit.SECONDS;
                }
                String headerValue = header;
                // When header is non-null, timeout must be non-null too, because it is unboxed
                // with intValue() here.
                if (headerValue != null) {
                    int timeoutValue = timeout.intValue();
                    requestObject.hostOverride = new com.facebook.react.devsupport.b_2(headerValue, timeoutValue);
                }
                ChainedTask ready = CallableClient.readySource.task;
                PrepareContinuation prepare = new PrepareContinuation(requestObject, builder, 0);
                Executor executor = requestObject.executor;
                // Preparation starts only after the shared ready task completes, and dispatch only
                // after preparation, with every step on the client's executor. The awaited result
                // is cast to CallResult and its data is returned.
                return ((CallResult) TaskUtil.await(ready.continueWithTask(executor, prepare).continueWithTask(executor, new CallbackDispatcher(requestObject, url, body, builder, 0)))).data;
            }
            default: {
                CallableClient requestObject2 = CallableClient.getInstance(AppRegistry.byName(endpoint), method);
                CallOptions builder2 = new CallOptions();
                if (options.hasKey("timeout")) {
                    long seconds = options.getInt("timeout");
                    builder2.timeout = seconds;
                    builder2.timeoutUnit = TimeUnit.SECONDS;
                }
                String headerValue = header;
                if (headerValue != null) {
                    int timeoutValue = timeout.intValue();
                    requestObject2.hostOverride = new com.facebook.react.devsupport.b_2(headerValue, timeoutValue);
                }
                String target = this.url;
                Object payload = this.body;
                Executor executor = requestObject2.executor;
                // A non-null url selects variant 1 of both continuations with the string as
                // target; a null url selects variant 0 and passes null as the target.
                return ((CallResult) TaskUtil.await(target != null ? CallableClient.readySource.task.continueWithTask(executor, new PrepareContinuation(requestObject2, builder2, 1)).continueWithTask(executor, new CallbackDispatcher(requestObject2, target, payload, builder2, 1)) : CallableClient.readySource.task.continueWithTask(executor, new PrepareContinuation(requestObject2, builder2, 0)).continueWithTask(executor, new CallbackDispatcher(requestObject2, null, payload, builder2, 0)))).data;
            }
        }
    }
}
