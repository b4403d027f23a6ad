package app.attest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M;
import com.google.protobuf.y0_2;

/**
 * DeviceAttestation.newBuilder casts to this type; dynamicMethod case 4 must keep constructing it.
 */
public final class DeviceAttestationBuilder extends M implements y0_2 {

    public DeviceAttestationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
