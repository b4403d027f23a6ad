/*
 * Maps alias strings to AliasKey values. The constructor copies the map, and lookup returns null
 * for an unknown alias.
 */
package garlatra;

import java.util.HashMap;

public final class TokenRegistry {

    public final HashMap<String, AliasKey> entries;

    public TokenRegistry(HashMap<String, AliasKey> entries) {
         this.entries = new HashMap<>(entries);
    }


    public AliasKey lookup(String alias) {
        return entries.get(alias);
    }

}
