/*
 * Exception type carrying only a message, passed unchanged to BaseException.
 */
package fetch;

import common.BaseException;

public final class FetchException extends BaseException {
    public FetchException(String message) {
        super(message);
    }
}
