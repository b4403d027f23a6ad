package app.attest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M;
import com.google.protobuf.y0_2;

public final class ProtoMessageBuilder extends M implements y0_2 {

    /**
     * Hands the default instance straight to M; this class adds no state.
     */
    public ProtoMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
