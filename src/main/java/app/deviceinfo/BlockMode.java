/*
 * Lists the cipher block modes with their protobuf numbers. forNumber turns a stored number into a
 * constant, and getNumber turns a constant back into its number. CipherParameters.getBlockMode
 * does the same mapping inline, then replaces null with UNRECOGNIZED.
 */
package app.deviceinfo;

import com.google.protobuf.Internal;

/**
 * The cipher block mode; ordinal and number are the same, which buildTransformation relies on.
 */
public enum BlockMode implements Internal.EnumLite {
    ENCRYPTION_BLOCK_MODE_UNSPECIFIED(0),
    ENCRYPTION_BLOCK_MODE_CBC(1),
    ENCRYPTION_BLOCK_MODE_ECB(2),
    ENCRYPTION_BLOCK_MODE_GCM(3),
    /**
     * UNRECOGNIZED breaks the ordinal-equals-number pattern: its ordinal is 4 but its number is
     * -1.
     */
    UNRECOGNIZED(-1);

    public final int number;

    BlockMode(int number) {
        this.number = number;
    }

    /**
     * Returns null for numbers without a constant, not UNRECOGNIZED; callers must map that case
     * themselves.
     */
    public static BlockMode forNumber(int value) {
        switch (value) {
            case 0:
                return ENCRYPTION_BLOCK_MODE_UNSPECIFIED;
            case 1:
                return ENCRYPTION_BLOCK_MODE_CBC;
            case 2:
                return ENCRYPTION_BLOCK_MODE_ECB;
            case 3:
                return ENCRYPTION_BLOCK_MODE_GCM;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Example: GCM gives 3, while UNRECOGNIZED throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
