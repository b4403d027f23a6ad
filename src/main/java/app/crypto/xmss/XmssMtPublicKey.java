/*
 * Wraps Bouncy Castle XMSSMT public key parameters as a JCA PublicKey whose fields are assigned
 * directly. Equality and hashing use the state identifier plus the serialized parameter bytes, and
 * getEncoded emits an X.509 SubjectPublicKeyInfo built from publicParams alone.
 */
package app.crypto.xmss;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class XmssMtPublicKey implements PublicKey {

    public transient XMSSMTPublicKeyParameters publicParams;
    public transient ASN1ObjectIdentifier state;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XmssMtPublicKey)) {
            return false;
        }

        XmssMtPublicKey key = (XmssMtPublicKey) object;
        // Requires non-null state and publicParams on both sides; otherwise a NullPointerException
        // is thrown.
        return state.equals(key.state)
            && Arrays.equals(publicParams.toByteArray(), key.publicParams.toByteArray());
    }

    @Override
    public String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(publicParams).getEncoded();
        } catch (IOException ex) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        int result = state.hashCode();
        // Mixes the parameter-byte hash with the state hash, so keys that are equal under equals
        // always share a hash.
        result = org.bouncycastle.util.Arrays.hashCode(publicParams.toByteArray()) * 37
            + result;
        return result;
    }
}
