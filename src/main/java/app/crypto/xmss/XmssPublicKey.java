package app.crypto.xmss;

import app.util.AppUtils;

import xmssparams.SignatureKey;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

import asn1.KeyTypeId;

import arrays.KeyBytes;

public final class XmssPublicKey implements PublicKey {

    public transient SignatureKey publicKeyParams;

    public transient KeyTypeId state;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XmssPublicKey)) {
            return false;
        }

        XmssPublicKey key = (XmssPublicKey) object;
        // If either encoding throws, two distinct instances compare unequal, even when their
        // parameters match.
        try {
            return state.matches(key.state)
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
            return AppUtils.toKeyData(publicKeyParams).getEncoded();
        } catch (IOException ex) {
            // If encoding fails, getEncoded returns null instead of throwing.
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
            int result = KeyBytes.hash(state.contents);
            result = KeyBytes.hash(publicKeyParams.getEncoded()) * 37
                + result;
            return result;
        } catch (IOException e) {
            // Falls back to the state hash alone. Keys whose encoding fails are never equal to
            // another instance, so equals and hashCode stay consistent.
            return KeyBytes.hash(state.contents);
        }
    }
}
