package service;

/**
 * A service that renews what an inspection view shows on a timer.
 */
public abstract class AbstractUpdateService {
    public abstract void startUpdating(boolean forceNow);

    public abstract void stopUpdating();
}
