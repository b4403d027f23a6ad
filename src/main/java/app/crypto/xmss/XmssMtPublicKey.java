package app.crypto.xmss;

import app.util.AppUtils;

import xmssparams.EcPrivateKey;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

import asn1.KeyTypeId;

import arrays.KeyBytes;

/**
 * The fields are public and transient, and none are kept by serialization. equals, hashCode and
 * getEncoded dereference them, so set them first.
 */
public final class XmssMtPublicKey implements PublicKey {

    public transient EcPrivateKey publicParams;
    public transient KeyTypeId state;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XmssMtPublicKey)) {
            return false;
        }

        XmssMtPublicKey key = (XmssMtPublicKey) object;
        // Compares state and publicParams bytes, which are the same inputs hashCode uses.
        return state.matches(key.state)
            && Arrays.equals(publicParams.getBytes(), key.publicParams.getBytes());
    }

    @Override
    public String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return AppUtils.toKeyData(publicParams).getEncoded();
        } catch (IOException ex) {
            // If encoding fails this returns null, so callers must handle a null encoding.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        int result = KeyBytes.hash(state.contents);
        result = KeyBytes.hash(publicParams.getBytes()) * 37
            + result;
        return result;
    }
}
