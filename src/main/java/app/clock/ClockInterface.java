/*
 * Abstract time source in milliseconds with enable, invalidate and refresh controls; because it is
 * Closeable, it is released with close() or try-with-resources.
 */
package app.clock;

import java.io.Closeable;

/**
 * A time source that can be switched on and off, invalidated and refreshed.
 */
public interface ClockInterface extends Closeable {

    /**
     * The time currently held is no longer trusted.
     */
    void invalidate();

    /**
     * Asks the source to fetch its time again.
     */
    void refresh();

    void setEnabled(boolean enabled);

    boolean isEnabled();

    long getTimeMillis();
}
