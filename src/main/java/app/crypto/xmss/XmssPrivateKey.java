package app.crypto.xmss;

import app.bridge2.EventEmitter;

import xmssparams.KeyMaterial;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import asn1.AlgorithmParams;
import asn1.KeyTypeId;

import arrays.KeyBytes;

/**
 * All fields are transient, so default serialization drops them. equals, hashCode and getEncoded
 * need them non-null.
 */
public final class XmssPrivateKey implements PrivateKey {

    public transient AlgorithmParams algorithmParams;

    public transient KeyMaterial keyMaterial;
    public transient KeyTypeId state;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XmssPrivateKey)) {
            return false;
        }

        XmssPrivateKey otherKey = (XmssPrivateKey) object;
        // Equality depends on state and keyMaterial bytes only, and algorithmParams plays no part;
        // this keeps it consistent with hashCode.
        return state.matches(otherKey.state)
            && Arrays.equals(keyMaterial.getBytes(), otherKey.keyMaterial.getBytes());
    }

    @Override
    public String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return EventEmitter.toPrivateKeyInfo(keyMaterial, algorithmParams)
                .getEncoded();
        } catch (IOException exception) {
            // An IOException during encoding is turned into a null return.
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
        // The keyMaterial hash is multiplied by 37 and added to the state hash.
        result = KeyBytes.hash(keyMaterial.getBytes()) * 37
            + result;
        return result;
    }
}
