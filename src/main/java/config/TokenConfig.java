package config;

/**
 * The settings a token operation runs with.
 */
public class TokenConfig {
}
