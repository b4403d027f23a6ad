/*
 * Concatenates a fixed prefix and three parts into one alias string.
 */
package keystore;

/**
 * Builds the key store alias of a token key: prefix, context id, token id and key name ("token"
 * or "encryption"), joined by ':'. Aliases of one context or one token share a prefix, so they
 * can be found and deleted together.
 */
public final class KeyAliasBuilder {
    public final int kind;
    /**
     * The prefix of every token key alias.
     */
    public final String prefix;

    public KeyAliasBuilder(int kind) {
        this.kind = kind;
        this.prefix = "obnelin-token-keys:";
    }

    public String alias(String contextId, String tokenId, String keyName) {
        // For example, contextId c1, tokenId t1 and keyName token give the prefix followed by
        // c1:t1:token. The parts are not escaped, so a ':' inside one makes the alias ambiguous.
        return prefix + contextId + ":" + tokenId + ":" + keyName;
    }
}
