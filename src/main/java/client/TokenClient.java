package client;

/**
 * The client that talks to the token service for a token store.
 */
public class TokenClient {
}
