/*
 * Maps protobuf wire numbers for token actions to enum constants and back; UNRECOGNIZED stands for
 * numbers with no constant here and has no number of its own.
 */
package app.deviceinfo;

import com.google.protobuf.Internal;

public enum TokenAction implements Internal.EnumLite {
    TOKEN_ACTION_UNSPECIFIED(0),
    TOKEN_ACTION_TICKET_TRANSFER(1),
    TOKEN_ACTION_ADD_REMOVE_TOKEN(2),
    TOKEN_ACTION_IDENTIFICATION(3),
    TOKEN_ACTION_TICKET_INSPECTION(4),
    TOKEN_ACTION_GET_FARECONTRACTS(5),
    TOKEN_ACTION_TRAVELCARD(6),
    TOKEN_ACTION_CONSUME_ACCESS_RIGHTS(7),
    /**
     * The -1 is only a placeholder, since getNumber refuses to return it.
     */
    UNRECOGNIZED(-1);

    public final int number;

    TokenAction(int number) {
        this.number = number;
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 7, so forNumber(8) gives null
     * and callers must map that themselves.
     */
    public static TokenAction forNumber(int value) {
        switch (value) {
            case 0:
                return TOKEN_ACTION_UNSPECIFIED;
            case 1:
                return TOKEN_ACTION_TICKET_TRANSFER;
            case 2:
                return TOKEN_ACTION_ADD_REMOVE_TOKEN;
            case 3:
                return TOKEN_ACTION_IDENTIFICATION;
            case 4:
                return TOKEN_ACTION_TICKET_INSPECTION;
            case 5:
                return TOKEN_ACTION_GET_FARECONTRACTS;
            case 6:
                return TOKEN_ACTION_TRAVELCARD;
            case 7:
                return TOKEN_ACTION_CONSUME_ACCESS_RIGHTS;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Throws for UNRECOGNIZED so -1 is never returned as a wire number.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
