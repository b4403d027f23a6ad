/*
 * Abstract base for clocks that read time through a public, reassignable delegate; it implements
 * none of the interface methods and adds only an empty update.
 */
package app.clock;

/**
 * A clock that reads its time through a delegate clock.
 */
public abstract class ForwardingClock implements ClockInterface {

    public ClockInterface delegate;

    /**
     * A server calibration: the local clock reading and the server time at request and response.
     * A clock that does not calibrate ignores it.
     */
    public void update(long requestTicks, long responseTicks, long requestTime, long responseTime) {
    }
}
