/*
 * Builds AttestRequest messages: each setter copies the message before changing it, passes the
 * value to the message's own setter, and returns this for chaining.
 */
package app.attest;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttestRequestBuilder
        extends GeneratedMessageLite.Builder<AttestRequest, AttestRequestBuilder>
        implements MessageLiteOrBuilder {
    public AttestRequestBuilder(GeneratedMessageLite instance) {
        super((AttestRequest) instance);
    }

    public AttestRequestBuilder setNonce(ByteString value) {
        // copyOnWrite must come first so that a message already returned by build() does not
        // change.
        copyOnWrite();
        instance.setNonce(value);
        return this;
    }

    public AttestRequestBuilder setSignaturePublicKey(ByteString value) {
        // Choosing the public key replaces any signature key id set earlier, since both share one
        // slot.
        copyOnWrite();
        instance.setSignaturePublicKey(value);
        return this;
    }

    public AttestRequestBuilder setEncryptionPublicKey(ByteString value) {
        copyOnWrite();
        instance.setEncryptionPublicKey(value);
        return this;
    }

    public AttestRequestBuilder addAllDeviceInfo(Iterable<? extends app.deviceinfo.DeviceInfo> values) {
        copyOnWrite();
        instance.addAllDeviceInfo(values);
        return this;
    }
}
