/*
 * Makes Provider's protected constructor public, so a named, versioned provider can be created
 * directly.
 */
package crypto;

import java.security.Provider;

/**
 * The security provider key material is read with.
 */
public class CryptoProvider extends Provider {
    public CryptoProvider(String name, double version, String info) {
        super(name, version, info);
    }
}
