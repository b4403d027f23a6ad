package visualcode2;

/**
 * A version 2 visual inspection code: the payload bytes themselves, drawn as they are.
 */
public final class VisualCodeVersion2 {
    public byte[] a;
}
