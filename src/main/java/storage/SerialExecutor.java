/*
 * Queues tasks and hands them to a delegate executor one at a time, wrapping each one before it is
 * queued.
 */
package storage;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;

    public final ArrayDeque tasks = new ArrayDeque();
    /**
     * Non-null from the moment a task is handed to the delegate until the next scheduleNext;
     * execute starts the queue only when this is null, so other tasks wait in the deque.
     */
    public Runnable currentRunnable;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final synchronized void scheduleNext() {
        Runnable next = (Runnable) tasks.poll();
        currentRunnable = next;
        if (next != null) {
            delegate.execute(next);
        }
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        tasks.offer(new com.mapbox.common.TwoOperandTask(6, this, runnable));
        if (currentRunnable == null) {
            scheduleNext();
        }
    }
}
