/*
 * Lets the protobuf runtime check enum numbers against CipherAlgorithm: 0 to 2 are in range, and
 * every other number, including -1, is not.
 */
package app.deviceinfo;

import com.google.protobuf.Internal;

public final class CipherAlgorithmVerifier implements Internal.EnumVerifier {
    public static final CipherAlgorithmVerifier INSTANCE = new CipherAlgorithmVerifier();

    @Override
    public final boolean isInRange(int number) {
        // Numbers CipherAlgorithm.forNumber cannot map give null, so they count as out of range.
        return CipherAlgorithm.forNumber(number) != null;
    }
}
