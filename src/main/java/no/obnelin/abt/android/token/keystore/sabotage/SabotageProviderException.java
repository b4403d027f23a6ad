/*
 * Unchecked exception, because ProviderException is a RuntimeException, so callers need not
 * declare it.
 */
package no.obnelin.abt.android.token.keystore.sabotage;

import java.security.ProviderException;

public class SabotageProviderException extends ProviderException {
}
