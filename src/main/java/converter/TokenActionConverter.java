/*
 * Used by protobuf's list adapter to present a list of stored enum numbers as TokenAction values,
 * one element at a time.
 */
package converter;

import app.deviceinfo.TokenAction;

import com.google.protobuf.Internal;

/**
 * Turns the stored numbers of a repeated TokenAction field into actions; numbers without a
 * constant give UNRECOGNIZED.
 */
public final class TokenActionConverter implements Internal.ListAdapter.Converter<Integer, TokenAction> {
    @Override
    public TokenAction convert(Integer from) {
        TokenAction result = TokenAction.forNumber(from);
        // forNumber gives null for an unknown number, and mapping that null keeps it out of the
        // list.
        return result == null ? TokenAction.UNRECOGNIZED : result;
    }
}
