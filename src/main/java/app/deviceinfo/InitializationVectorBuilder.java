/*
 * Mutable builder for InitializationVector, created through dynamicMethod with the default
 * instance and used by KeyParameters to merge one vector into another.
 */
package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InitializationVectorBuilder extends GeneratedMessageLite.Builder<InitializationVector, InitializationVectorBuilder> implements MessageLiteOrBuilder {
    public InitializationVectorBuilder(GeneratedMessageLite defaultInstance) {
        super((InitializationVector) defaultInstance);
    }
}
