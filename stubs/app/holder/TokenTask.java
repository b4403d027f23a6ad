// Stand-in for Play services' Task (renamed): the code names the task type under this name.
package app.holder;

/** The result of an asynchronous operation: a result or an exception once complete. */
public class TokenTask {
    private volatile boolean complete;
    private volatile Object result;
    private volatile Exception exception;
    private final java.util.List<tasks.TaskCompleteListener> listeners = new java.util.ArrayList<>();

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Returns null while incomplete and wraps a failure in IllegalStateException; Play services
     * throws on an incomplete task and uses RuntimeExecutionException.
     */
    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }

    /** Adds a listener, called at once when the task is already complete. */
    public TokenTask addOnCompleteListener(tasks.TaskCompleteListener listener) {
        // Listeners run on the completing or calling thread; Play services runs those added
        // without an executor on the main thread.
        synchronized (listeners) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onTaskComplete(this);
        return this;
    }

    /** A task completed with what the continuation makes of this one, run on the executor once this completes. */
    public TokenTask continueWith(java.util.concurrent.Executor executor, TaskContinuation continuation) {
        TokenTask next = new TokenTask();
        addOnCompleteListener(done -> executor.execute(() -> {
            try {
                next.setResult(continuation.handleResult(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** Completes the task with a result. */
    public void setResult(Object value) {
        result = value;
        complete();
    }

    /** Completes the task with an exception. */
    public void setException(Exception e) {
        exception = e;
        complete();
    }

    /** Completes once; the listeners run outside the lock, each exactly once, whichever thread adds them. */
    private void complete() {
        java.util.List<tasks.TaskCompleteListener> toCall;
        synchronized (listeners) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            toCall = new java.util.ArrayList<>(listeners);
            listeners.clear();
        }
        for (tasks.TaskCompleteListener listener : toCall) {
            listener.onTaskComplete(this);
        }
    }
}
