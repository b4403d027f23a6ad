/*
 * Lists the cipher algorithms with their protobuf numbers. forNumber maps a number to its constant
 * and getNumber maps back. CipherParameters.getAlgorithm turns forNumber's null into UNRECOGNIZED,
 * and CipherAlgorithmVerifier treats that null as out of range.
 */
package app.deviceinfo;

import com.google.protobuf.Internal;

/**
 * The cipher algorithm of encrypted data.
 */
public enum CipherAlgorithm implements Internal.EnumLite {
    ENCRYPTION_ALGORITHM_UNSPECIFIED(0),
    ENCRYPTION_ALGORITHM_AES(1),
    ENCRYPTION_ALGORITHM_RSA(2),
    /**
     * Example: a stored algorithm of 3 reads back as UNRECOGNIZED through
     * CipherParameters.getAlgorithm, and calling getNumber on that result throws.
     */
    UNRECOGNIZED(-1);

    public final int number;

    CipherAlgorithm(int number) {
        this.number = number;
    }

    /**
     * Returns null for numbers without a constant, not UNRECOGNIZED; callers must map that case
     * themselves.
     */
    public static CipherAlgorithm forNumber(int value) {
        switch (value) {
            case 0:
                return ENCRYPTION_ALGORITHM_UNSPECIFIED;
            case 1:
                return ENCRYPTION_ALGORITHM_AES;
            case 2:
                return ENCRYPTION_ALGORITHM_RSA;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
