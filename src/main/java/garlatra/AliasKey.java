package garlatra;

/**
 * Names a token context; the key methods take it and every user reads it as an AliasContext.
 */
public interface AliasKey {
}
