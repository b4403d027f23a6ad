package keystore;

import app.bridge.MixedHandler;

import garlatra.AliasContext;
import garlatra.AliasKey;

import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.Certificate;

import keystore.locked.Keystore;

import no.obnelin.abt.android.token.keystore.KeyPairException;
import no.obnelin.abt.android.token.keystore.KeystoreLocalTimeoutException;
import no.obnelin.abt.android.token.keystore.TokenKeystoreException;
import no.obnelin.abt.android.token.keystore.sabotage.SabotageProviderException;

/**
 * A Keystore that passes every call to its delegate, unless the fail flag for that kind of call is
 * set (key sabotage for tests of the error paths): then it throws SabotageProviderException.
 */
public final class TokenOptions implements Keystore {
    public boolean failContainsAlias;
    public boolean failCreateKey;
    public boolean failDeleteKey;
    public boolean failGetKey;
    public boolean failGetCertificate;
    public boolean failSign;
    public boolean failLoad;
    public boolean failListAliases;
    public Keystore delegate;
    /**
     * The "SabotageTokenKeyStore" setting the options were made with.
     */
    public Object sabotageConfig;

    private static void failIf(boolean fail) {
        if (fail) {
            throw new SabotageProviderException();
        }
    }

    @Override
    public MixedHandler createKeyPair(AliasKey alias, String context, byte[] attestationServerPublicKey) throws KeyPairException, KeystoreLocalTimeoutException {
        failIf(failCreateKey);
        return delegate.createKeyPair(alias, context, attestationServerPublicKey);
    }

    @Override
    public MixedHandler importKeyPair(AliasKey alias, String context, byte[] privateKeyBytes) throws KeyPairException, KeystoreLocalTimeoutException {
        failIf(failCreateKey);
        return delegate.importKeyPair(alias, context, privateKeyBytes);
    }

    @Override
    public MixedHandler getKeyPair(AliasKey alias, String context) throws TokenKeystoreException {
        failIf(failContainsAlias || failLoad);
        return delegate.getKeyPair(alias, context);
    }

    @Override
    public MixedHandler loadKeyPair(AliasKey alias, String context) throws TokenKeystoreException {
        failIf(failContainsAlias || failLoad);
        return delegate.loadKeyPair(alias, context);
    }

    @Override
    public void store(AliasContext atoken) throws TokenKeystoreException {
        failIf(failListAliases || failDeleteKey);
        delegate.store(atoken);
    }

    @Override
    public byte[] getSecretKey(AliasKey alias, String context) throws TokenKeystoreException {
        failIf(failGetCertificate);
        return delegate.getSecretKey(alias, context);
    }

    @Override
    public PrivateKey getPrivateKey(AliasKey alias, String context) throws TokenKeystoreException {
        failIf(failGetKey);
        return delegate.getPrivateKey(alias, context);
    }

    @Override
    public PrivateKey loadPrivateKey(AliasKey alias, String context) throws TokenKeystoreException {
        failIf(failGetKey || failSign);
        return delegate.loadPrivateKey(alias, context);
    }

    @Override
    public Provider getProvider2() {
        return delegate.getProvider2();
    }

    @Override
    public Certificate getCertificate2(AliasKey alias, String context) throws TokenKeystoreException {
        failIf(failGetCertificate);
        return delegate.getCertificate2(alias, context);
    }

    @Override
    public byte[] decrypt(AliasKey alias, String context) throws TokenKeystoreException {
        failIf(failGetCertificate);
        return delegate.decrypt(alias, context);
    }

    @Override
    public void delete(AliasKey alias, String context) throws TokenKeystoreException {
        failIf(failDeleteKey);
        delegate.delete(alias, context);
    }
}
