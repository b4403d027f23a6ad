package claims;

/**
 * The claims every token request carries, whatever the device.
 */
public final class DefaultClaim {
}
