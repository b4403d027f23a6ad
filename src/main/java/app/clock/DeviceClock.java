/*
 * Reads the system wall clock directly. invalidate, refresh and close do nothing, and enabled is
 * only stored, never consulted by getTimeMillis.
 */
package app.clock;

/**
 * The device clock as it is, the base that an offset clock shifts.
 */
public final class DeviceClock implements ClockInterface {

    public boolean enabled = true;

    @Override
    public void invalidate() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void close() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public long getTimeMillis() {
        // Wall time, so it jumps if the device time is changed.
        return System.currentTimeMillis();
    }
}
