// Stand-in for Play services' LocationRequest.Builder (renamed): the code names it under this name.
package app.location;

import android.os.WorkSource;

/** Builds a location request. */
public class LocationRequestBuilder {
    public int priority;
    public long intervalMillis;
    public long minUpdateIntervalMillis;
    public long maxUpdateDelayMillis;
    public long durationMillis;
    public int maxUpdates;
    public float minUpdateDistanceMeters;
    public boolean waitForAccurateLocation;
    public long maxUpdateAgeMillis;
    public int granularity;
    public int throttleBehavior;
    public String moduleId;
    public boolean bypass;
    public WorkSource workSource;
    public Object impersonation;

    /**
     * Setters return nothing here; Play services' builder setters return the builder.
     */
    public void setMaxUpdateAgeMillis(long value) {
        if (value < -1L) {
            throw new IllegalArgumentException("maxUpdateAgeMillis must be greater than or equal to -1");
        }
        maxUpdateAgeMillis = value;
    }

    public void setThrottleBehavior(int value) {
        if (value < 0 || value > 2) {
            throw new IllegalArgumentException("throttle behavior " + value + " must be a ThrottleBehavior.THROTTLE_* constant");
        }
        throttleBehavior = value;
    }

    /**
     * The built request keeps only four fields; Play services' LocationRequest keeps them all.
     */
    public Request build() {
        return new Request(this);
    }

    /** A built location request. */
    public static final class Request {
        public final int priority;
        public final long durationMillis;
        public final int granularity;
        public final long maxUpdateAgeMillis;

        Request(LocationRequestBuilder builder) {
            priority = builder.priority;
            durationMillis = builder.durationMillis;
            granularity = builder.granularity;
            maxUpdateAgeMillis = builder.maxUpdateAgeMillis;
        }
    }
}
