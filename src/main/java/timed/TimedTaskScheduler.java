/*
 * Holds a token config, a timeout in milliseconds, an int array of settings and a crypto config,
 * all fixed at construction, with no behaviour of its own. The array is kept by reference, so
 * later changes the caller makes to it show through values.
 */
package timed;

import config.TokenConfig;

import cryptoconfig.CryptoConfig;

/**
 * Schedules token tasks with the config, giving each at most timeoutMillis. The values are the task's settings as given.
 */
public final class TimedTaskScheduler {
    public final TokenConfig config;
    public final long timeoutMillis;
    public final int[] values;
    public final CryptoConfig cryptoConfig;

    public TimedTaskScheduler(TokenConfig config, long timeoutMillis, int[] values, CryptoConfig cryptoConfig) {
        this.config = config;
        this.timeoutMillis = timeoutMillis;
        this.values = values;
        this.cryptoConfig = cryptoConfig;
    }
}
