package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * CipherParameters.newBuilder casts createBuilder's result to this type, so that cast must hold.
 */
public final class EncryptionParamsBuilder extends GeneratedMessageLite.Builder<CipherParameters, EncryptionParamsBuilder> implements MessageLiteOrBuilder {
    public EncryptionParamsBuilder(GeneratedMessageLite message) {
        super((CipherParameters) message);
    }
}
