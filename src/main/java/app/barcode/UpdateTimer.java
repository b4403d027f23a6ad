/*
 * Holds a fixed update period, the time the period is anchored to, and the last stop time, which
 * is used to find boundaries missed while stopped.
 */
package app.barcode;

public final class UpdateTimer {
  public final long intervalMillis;
  public final long lastUpdateTime;
  // -1 until the timer has been stopped once
  public long lastStopTime;

  public UpdateTimer(long intervalMillis, long lastUpdateTime, long lastStopTime) {
    super();
    this.intervalMillis = intervalMillis;
    this.lastUpdateTime = lastUpdateTime;
    this.lastStopTime = lastStopTime;
  }

  /**
   * Anchors the period at the current time and marks the timer as never stopped.
   */
  public UpdateTimer(long intervalMillis) {
    super();
    long currentTimeMillis = System.currentTimeMillis();
    lastStopTime = -1L;
    this.intervalMillis = intervalMillis;
    lastUpdateTime = currentTimeMillis;
  }
}
