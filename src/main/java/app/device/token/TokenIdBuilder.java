package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** A builder for tokenId. */
public final class TokenIdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TokenIdBuilder(GeneratedMessageLite defaultInstance) {
        // Raw builder type, so no message class is checked at compile time.
        super(defaultInstance);
    }
}
