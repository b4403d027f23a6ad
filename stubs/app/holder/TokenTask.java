// Stand-in for Play services' Task (renamed): the code names the task type under this name.
package app.holder;

/** The result of an asynchronous operation: a result or an exception once complete. */
public class TokenTask {
    private boolean complete;
    private Object result;
    private Exception exception;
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
        if (complete) {
            listener.onTaskComplete(this);
        } else {
            listeners.add(listener);
        }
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

    private void complete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        for (tasks.TaskCompleteListener listener : listeners) {
            listener.onTaskComplete(this);
        }
        listeners.clear();
    }
}
