/*
 * Mutable builder for KeyParameters, created through dynamicMethod with the default instance; the
 * constructor's cast rejects any other message type.
 */
package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyParametersBuilder extends GeneratedMessageLite.Builder<KeyParameters, KeyParametersBuilder> implements MessageLiteOrBuilder {
    public KeyParametersBuilder(GeneratedMessageLite defaultInstance) {
        super((KeyParameters) defaultInstance);
    }
}
