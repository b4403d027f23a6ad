/*
 * TokenStateException subtype with only the implicit constructor, so it carries no message or
 * cause.
 */
package no.obnelin.abt.android.token.exception;

public class TokenSupersededException extends TokenStateException {
}
