// Stand-in for Play services' Task (renamed): the code names the task type under this name.
package app.holder;

/** The result of an asynchronous operation: a result or an exception once complete. */
public class TokenTask {
    private boolean complete;
    private Object result;
    private Exception exception;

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

    /** Completes the task with a result. */
    public void setResult(Object value) {
        result = value;
        complete = true;
    }

    /** Completes the task with an exception. */
    public void setException(Exception e) {
        exception = e;
        complete = true;
    }
}
