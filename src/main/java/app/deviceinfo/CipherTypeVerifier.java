package app.deviceinfo;

import com.google.protobuf.Internal;

public final class CipherTypeVerifier implements Internal.EnumVerifier {
    public static final CipherTypeVerifier INSTANCE = new CipherTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        // Numbers CipherAlgorithm.forNumber cannot map give null, so they count as out of range.
        return CipherAlgorithm.forNumber(number) != null;
    }
}
