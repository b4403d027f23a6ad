package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * EncryptionParams.newBuilder casts createBuilder's result to this type, so that cast must hold.
 */
public final class EncryptionParamsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EncryptionParamsBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
