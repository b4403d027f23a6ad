package app.networktime;

import app.clock.ClockInterface;
import app.clock.DeviceClock;
import app.clock.ForwardingClock;
import app.clock.OffsetClock;

import java.io.IOException;

public final class DriftCorrectedClock extends ForwardingClock {

    @Override
    public final void update(long requestTicks, long responseTicks, long requestTime, long responseTime) {
        long processingTime = requestTicks - requestTime;
        long transmitTime = Math.max(0, processingTime);
        long correctedClockDrift = transmitTime * 3 / 4;
        long offset = responseTime - responseTicks - correctedClockDrift;
        ClockInterface current = this.delegate;
        // An existing offset clock only has its offset replaced, so the chain is not rebuilt on
        // later updates.
        if (current instanceof OffsetClock) {
            ((OffsetClock) current).offset = offset;
        } else {
            // A disabled delegate is switched on first. If its clock then differs from the
            // exchange by no more than 30000 ms, it stays as the delegate.
            if (!current.isEnabled()) {
                current.setEnabled(true);
                long differenceBeforeAndAfterOffset = (responseTime - current.getTimeMillis()) - (requestTime - correctedClockDrift);
                // Close enough to the current clock: no offset clock needed
                if (Math.abs(differenceBeforeAndAfterOffset) <= 30000) {
                    return;
                }
            }
            // Otherwise the delegate is replaced by an offset clock over a new DeviceClock.
            OffsetClock offsetClock = new OffsetClock();
            offsetClock.offset = offset;
            offsetClock.delegate = new DeviceClock();
            // The new offset clock replaces the previous delegate, and every forwarding method
            // below then goes through it.
            this.delegate = offsetClock;
        }
    }

    @Override
    public final void invalidate() {
        delegate.invalidate();
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public final long getTimeMillis() {
        return delegate.getTimeMillis();
    }
}
