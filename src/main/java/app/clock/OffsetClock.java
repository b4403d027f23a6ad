/*
 * Passes every call straight through to the delegate except getTimeMillis, which adds offset to
 * the delegate's reading; offset is not final, so a new value applies from the next read.
 */
package app.clock;

import java.io.IOException;

/**
 * The delegate's time shifted by a fixed offset in milliseconds.
 */
public final class OffsetClock extends ForwardingClock {

    public long offset;

    @Override
    public void invalidate() {
        delegate.invalidate();
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public long getTimeMillis() {
        // Example: a delegate reading of 1000 with offset -250 returns 750.
        return delegate.getTimeMillis() + offset;
    }
}
