/*
 * Builds EncryptedNonces messages, relying entirely on the protobuf lite builder base, since it
 * declares no members.
 */
package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EncryptedNoncesBuilder extends GeneratedMessageLite.Builder<EncryptedNonces, EncryptedNoncesBuilder> implements MessageLiteOrBuilder {
    public EncryptedNoncesBuilder(GeneratedMessageLite message) {
        // The cast throws ClassCastException for any other message type; EncryptedNonces passes
        // its default instance.
        super((EncryptedNonces) message);
    }
}
