/*
 * Common interface of TokenPayload and its builder; it adds no members of its own.
 */
package app.device.token;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TokenPayloadOrBuilder extends
    MessageLiteOrBuilder {
}
