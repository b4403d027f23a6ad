/*
 * Public mutable fields that stay null until whoever reads the blob sets them.
 */
package keys;

import java.security.PrivateKey;

/**
 * The private keys and their data read from a key-material blob: the encryption section and the
 * signing section, each optional.
 */
public final class KeyMaterial {
    public PrivateKey encryptionKey;
    public byte[] encryptionData;
    public PrivateKey signingKey;
    public byte[] signingData;
}
