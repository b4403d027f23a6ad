/*
 * Holds Bouncy Castle XMSS private key material as a JCA PrivateKey, its public fields filled in
 * by the caller. equals and hashCode both derive from the state identifier and the byte
 * serialization of keyMaterial, which keeps them consistent, while getEncoded wraps keyMaterial
 * and algorithmParams in a PKCS#8 PrivateKeyInfo.
 */
package app.crypto.xmss;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class XmssPrivateKey implements PrivateKey {

    /**
     * Passed as the attribute set when the PKCS#8 encoding is built.
     */
    public transient ASN1Set algorithmParams;

    public transient XMSSPrivateKeyParameters keyMaterial;
    public transient ASN1ObjectIdentifier state;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XmssPrivateKey)) {
            return false;
        }

        XmssPrivateKey otherKey = (XmssPrivateKey) object;
        return state.equals(otherKey.state)
            && Arrays.equals(keyMaterial.toByteArray(), otherKey.keyMaterial.toByteArray());
    }

    @Override
    public String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(keyMaterial, algorithmParams)
                .getEncoded();
        } catch (IOException exception) {
            // An IOException while encoding is swallowed and reported as null.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        int result = state.hashCode();
        // Example: with a state hash of 5 and a byte hash of 2, the result is 2 * 37 + 5 = 79.
        result = org.bouncycastle.util.Arrays.hashCode(keyMaterial.toByteArray()) * 37
            + result;
        return result;
    }
}
