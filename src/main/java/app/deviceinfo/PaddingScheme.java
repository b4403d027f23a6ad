/*
 * Lists the cipher padding schemes with their protobuf numbers. forNumber maps a number to a
 * constant and getNumber maps it back. CipherParameters.getPaddingScheme repeats forNumber's
 * mapping inline and turns its null into UNRECOGNIZED.
 */
package app.deviceinfo;

import com.google.protobuf.Internal;

/**
 * The cipher padding scheme; ordinal and number are the same, which buildTransformation relies on.
 */
public enum PaddingScheme implements Internal.EnumLite {
    ENCRYPTION_PADDING_SCHEME_UNSPECIFIED(0),
    ENCRYPTION_PADDING_SCHEME_NONE(1),
    ENCRYPTION_PADDING_SCHEME_RSA_PKCS1(2),
    ENCRYPTION_PADDING_SCHEME_PKCS5(3),
    /**
     * UNRECOGNIZED has ordinal 4 but number -1, so the ordinal-equals-number rule holds only for
     * the four real schemes.
     */
    UNRECOGNIZED(-1);

    public final int number;

    PaddingScheme(int number) {
        this.number = number;
    }

    /**
     * Returns null for numbers without a constant, not UNRECOGNIZED; callers must map that case
     * themselves.
     */
    public static PaddingScheme forNumber(int value) {
        switch (value) {
            case 0:
                return ENCRYPTION_PADDING_SCHEME_UNSPECIFIED;
            case 1:
                return ENCRYPTION_PADDING_SCHEME_NONE;
            case 2:
                return ENCRYPTION_PADDING_SCHEME_RSA_PKCS1;
            case 3:
                return ENCRYPTION_PADDING_SCHEME_PKCS5;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Example: PKCS5 gives 3 and NONE gives 1; UNRECOGNIZED falls through to the throw.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
