/*
 * Builder for CipherParameters with no setters of its own; CipherParameters' NEW_BUILDER case
 * creates it from the default instance.
 */
package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * CipherParameters.newBuilder casts createBuilder's result to this type, so that cast must hold.
 */
public final class CipherParametersBuilder extends GeneratedMessageLite.Builder<CipherParameters, CipherParametersBuilder> implements MessageLiteOrBuilder {
    public CipherParametersBuilder(GeneratedMessageLite message) {
        // Any other message type throws ClassCastException.
        super((CipherParameters) message);
    }
}
