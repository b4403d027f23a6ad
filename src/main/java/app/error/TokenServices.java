/*
 * Builds and holds five helpers for token work. Two are created from the client with the constants
 * 27 and 28, and three timed helpers are built from the same config, 25000L, values array and
 * crypto config.
 */
package app.error;

import garlatra.TokenCrypto;

import calls.PendingCall;

import client.TokenClient;

import config.TokenConfig;

import timed.TimedTaskExecutor;
import timed.TimedTaskRunner;
import timed.TimedTaskScheduler;

import cryptoconfig.CryptoConfig;

public final class TokenServices {
    public final TimedTaskScheduler timedTaskC;
    public final TokenCrypto taskRunner;
    public final PendingCall sessionHelper;
    public final TimedTaskRunner timedTaskA;
    public final TimedTaskExecutor timedTaskB;
    /**
     * Not set by the constructor, so it stays null until assigned from outside; the client
     * argument reaches only the first two helpers.
     */
    public TokenClient client;

    public TokenServices(TokenClient client, TokenConfig config, int[] values, CryptoConfig cryptoConfig) {
        this.taskRunner = new TokenCrypto(client, 27);
        this.sessionHelper = new PendingCall(client, 28);
        this.timedTaskA = new TimedTaskRunner(config, 25000L, values, cryptoConfig);
        this.timedTaskB = new TimedTaskExecutor(config, 25000L, values, cryptoConfig);
        this.timedTaskC = new TimedTaskScheduler(config, 25000L, values, cryptoConfig);
    }
}
