/*
 * Wraps Bouncy Castle XMSSMT private key parameters as a JCA PrivateKey whose public fields the
 * caller assigns directly before use. Equality and hashing combine the state identifier with the
 * serialized parameter bytes, and getEncoded builds a PKCS#8 PrivateKeyInfo from the parameters
 * plus algorithmParams.
 */
package app.crypto.xmss;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class XmssMtPrivateKey implements PrivateKey {

    public transient ASN1ObjectIdentifier state;
    public transient ASN1Set algorithmParams;
    public transient XMSSMTPrivateKeyParameters keyParams;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XmssMtPrivateKey)) {
            return false;
        }

        XmssMtPrivateKey otherKey = (XmssMtPrivateKey) object;
        // Both keys must have non-null state and keyParams, or this throws NullPointerException;
        // parameters compare by their full byte serialization rather than by reference.
        return state.equals(otherKey.state)
            && Arrays.equals(keyParams.toByteArray(), otherKey.keyParams.toByteArray());
    }

    @Override
    public String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory
                .createPrivateKeyInfo(keyParams, algorithmParams).getEncoded();
        } catch (IOException exception) {
            // An encoding failure comes back as null rather than an exception, so callers must
            // check the result.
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
        result = org.bouncycastle.util.Arrays.hashCode(keyParams.toByteArray()) * 37
            + result;
        return result;
    }
}
