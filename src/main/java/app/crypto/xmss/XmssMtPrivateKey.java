package app.crypto.xmss;

import app.bridge2.EventEmitter;

import xmssparams.WorkTagEntity;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import asn1.AlgorithmParams;
import asn1.KeyTypeId;

import arrays.KeyBytes;

/**
 * All fields are transient, so default Java serialization keeps none of them. They must be set
 * before equals, hashCode or getEncoded dereference them.
 */
public final class XmssMtPrivateKey implements PrivateKey {

    public transient KeyTypeId state;
    public transient AlgorithmParams algorithmParams;
    public transient WorkTagEntity keyParams;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XmssMtPrivateKey)) {
            return false;
        }

        XmssMtPrivateKey otherKey = (XmssMtPrivateKey) object;
        // Only state and the key parameter bytes decide equality, and algorithmParams is ignored;
        // hashCode uses the same inputs.
        return state.matches(otherKey.state)
            && Arrays.equals(keyParams.getBytes(), otherKey.keyParams.getBytes());
    }

    @Override
    public String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return EventEmitter
                .toPrivateKeyInfo(keyParams, algorithmParams).getEncoded();
        } catch (IOException exception) {
            // An IOException from encoding yields null instead of propagating.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        int result = KeyBytes.hash(state.contents);
        // The key bytes hash is multiplied by 37 and added to the state hash.
        result = KeyBytes.hash(keyParams.getBytes()) * 37
            + result;
        return result;
    }
}
