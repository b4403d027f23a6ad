package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * InitializationVector.newBuilder casts its builder to this type, so keep the two matched.
 */
public final class InitializationVectorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public InitializationVectorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
