/*
 * A TokenStateException subtype built from either a message or a cause, each passed unchanged to
 * the parent constructor.
 */
package no.obnelin.abt.android.token;

import no.obnelin.abt.android.token.exception.TokenStateException;

public class TokenPropertyStoreException extends TokenStateException {

	public TokenPropertyStoreException(String message) {
		super(message);
	}

	public TokenPropertyStoreException(Throwable throwable) {
		super(throwable);
	}

}
