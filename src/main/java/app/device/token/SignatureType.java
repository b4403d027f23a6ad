/*
 * Maps protobuf numbers to signing methods and back: getNumber gives a constant's number, and
 * forNumber gives the constant for a number. UNRECOGNIZED, at -1, has no usable number.
 */
package app.device.token;

import com.google.protobuf.Internal;

/**
 * <pre>
 * How the signed payloads were signed.
 * </pre>
 */
public enum SignatureType implements Internal.EnumLite {
    SIGNATURE_TYPE_UNSPECIFIED(0),
    SIGNATURE_TYPE_SHA256_WITH_ECDSA(1),
    SIGNATURE_TYPE_IOS_APP_ATTEST_ASSERTION(2),
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned; asking for it throws instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Maps only 0 to 2; anything else gives null rather than UNRECOGNIZED.
     */
    public static SignatureType forNumber(int value) {
        switch (value) {
            case 0: return SIGNATURE_TYPE_UNSPECIFIED;
            case 1: return SIGNATURE_TYPE_SHA256_WITH_ECDSA;
            case 2: return SIGNATURE_TYPE_IOS_APP_ATTEST_ASSERTION;
            // Example: forNumber(-1) also gives null, because UNRECOGNIZED has no case here.
            default: return null;
        }
    }

    private final int value;

    private SignatureType(int value) {
        this.value = value;
    }
}
