/*
 * Presents Bouncy Castle XMSS public key parameters as a JCA PublicKey with caller-assigned
 * fields. Unlike the other key wrappers, it compares and hashes the parameters through getEncoded,
 * which can throw IOException. For that reason equals, hashCode and getEncoded each catch the
 * exception and fall back: equals to false, hashCode to the state hash alone and getEncoded to
 * null.
 */
package app.crypto.xmss;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class XmssPublicKey implements PublicKey {

    public transient XMSSPublicKeyParameters publicKeyParams;

    public transient ASN1ObjectIdentifier state;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XmssPublicKey)) {
            return false;
        }

        XmssPublicKey key = (XmssPublicKey) object;
        try {
            // Short-circuits, so the parameters are encoded only when the state identifiers
            // already match.
            return state.equals(key.state)
                && Arrays.equals(
                publicKeyParams.getEncoded(),
                key.publicKeyParams.getEncoded()
            );
        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(publicKeyParams).getEncoded();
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
        try {
            int result = state.hashCode();
            result = org.bouncycastle.util.Arrays.hashCode(publicKeyParams.getEncoded()) * 37
                + result;
            return result;
        } catch (IOException e) {
            // Falling back to the state hash keeps hashCode from throwing.
            return state.hashCode();
        }
    }
}
