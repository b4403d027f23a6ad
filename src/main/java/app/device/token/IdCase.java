package app.device.token;

/** Which variant of the token id is set. */
public enum IdCase {
    TOKEN_ID,
    TOKEN_ID_BINARY,
    /**
     * Neither token id variant is present.
     */
    ID_NOT_SET
}
