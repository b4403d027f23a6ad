/*
 * Builds DeviceAttestation messages by changing a working instance through its setter, copying
 * that instance first so messages already built stay unchanged.
 */
package app.attest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceAttestationBuilder extends GeneratedMessageLite.Builder<DeviceAttestation, DeviceAttestationBuilder> implements MessageLiteOrBuilder {

    /**
     * The cast throws ClassCastException unless given a DeviceAttestation.
     */
    public DeviceAttestationBuilder(GeneratedMessageLite defaultInstance) {
        super((DeviceAttestation) defaultInstance);
    }

    public DeviceAttestationBuilder setDeviceAttestationData(AttestRequest value) {
        // Must precede the write.
        copyOnWrite();
        instance.setDeviceAttestationData(value);
        return this;
    }
}
