package com.reactnativecommunity.geolocation;

/**
 * Builds the key store alias of a token key: prefix, context id, token id and key name ("token"
 * or "encryption"), joined by ':'. Aliases of one context or one token share a prefix, so they
 * can be found and deleted together.
 */
public final class p_2 {
    public final int kind;
    /**
     * The prefix of every token key alias.
     */
    public final String c;

    public p_2(int kind) {
        this.kind = kind;
        this.c = "obnelin-token-keys:";
    }

    public String i(String contextId, String tokenId, String keyName) {
        return c + contextId + ":" + tokenId + ":" + keyName;
    }
}
