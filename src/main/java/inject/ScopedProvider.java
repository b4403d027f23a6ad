package inject;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * Marker meaning no instance has been created yet. get() only calls the delegate while
     * instance holds this object.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public Object get() {
        Object result = instance;
        // This is the first check. If instance != UNINITIALIZED, we can safely return result,
        // because we know it's fully formed.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                // This is the second check (aka. "double-checked locking"). Once we have the lock, we
                // check if instance != UNINITIALIZED one more time. Why? Consider a sequence of events, in
                // the absence of this second check:
                //   1. Thread A checks instance the first time, acquires the lock, and begins executing the
                //      following statement:
                //       instance = delegate.get();
                //   2. Thread B checks instance the first time. Observing that instance is still
                //      UNINITIALIZED (because A hasn't yet finished executing the above statement), B
                //      attempts to acquire the lock to execute the above statement. This results in both
                //      threads calling delegate's get method.
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The delegate may call back into this provider on the same thread, because
                    // the lock is reentrant, and store an instance first.
                    Object currentInstance = instance;
                    // A re-entrant call that produced the same object is accepted. A different one
                    // would mean two instances had escaped.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    // The volatile write publishes the finished object to threads taking the
                    // unlocked fast path.
                    instance = result;
                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it eligible for GC.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
