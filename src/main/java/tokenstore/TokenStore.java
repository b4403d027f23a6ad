/*
 * Carries the objects the token operations share as mutable public fields, with no constructor
 * logic. Every field starts as null until it is assigned. Readers have to cope with an unset
 * field, and currentContext can be null even once the store is set up.
 */
package tokenstore;

import android.content.SharedPreferences;

import app.bridge2.ClaimChain;
import app.networktime.DriftCorrectedClock;

import garlatra.AliasContext;

import keystore.TokenOptions;

import refresh.TokenRefresher;

/**
 * What the token operations work with, as TokenStoreFactory put it together: the token reader,
 * the clock, the current token context, the device claims, the preferences and the key sabotage
 * options.
 */
public final class TokenStore {
    public TokenRefresher refresher;
    public DriftCorrectedClock clock;
    /**
     * The context whose id was stored as current, or null.
     */
    public AliasContext currentContext;
    public ClaimChain claimChain;
    public SharedPreferences preferences;
    public TokenOptions options;
}
