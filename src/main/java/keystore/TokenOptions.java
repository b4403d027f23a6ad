/*
 * Each method checks one or two fail flags and then passes the same arguments to delegate,
 * returning its result unchanged. The flags are grouped by kind of operation rather than by
 * method. failCreateKey guards both key pair creations, failGetCertificate guards the certificate
 * and both public key reads, and the two key pair reads share failContainsAlias and failLoad.
 * getProvider has no flag. The flags are plain fields read on every call, so changing one affects
 * the next call.
 */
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
    /**
     * All flags start false, so a new instance forwards every call until a flag is set.
     */
    public boolean failContainsAlias;
    public boolean failCreateKey;
    public boolean failDeleteKey;
    public boolean failGetKey;
    public boolean failGetCertificate;
    public boolean failSign;
    public boolean failLoad;
    public boolean failListAliases;
    /**
     * Must be set before the first call, because every method dereferences it.
     */
    public Keystore delegate;
    /**
     * The "SabotageTokenKeyStore" setting the options were made with.
     */
    public Object sabotageConfig;

    /**
     * failIf declares no checked exceptions, so SabotageProviderException is unchecked and can
     * leave methods whose throws clauses do not list it.
     */
    private static void failIf(boolean fail) {
        if (fail) {
            throw new SabotageProviderException();
        }
    }

    @Override
    public MixedHandler createEncryptionKeyPair(AliasKey context, String tokenId, byte[] attestationChallenge) throws KeyPairException, KeystoreLocalTimeoutException {
        // The check comes first, so a sabotaged call never reaches the delegate and creates no
        // key.
        failIf(failCreateKey);
        return delegate.createEncryptionKeyPair(context, tokenId, attestationChallenge);
    }

    @Override
    public MixedHandler createTokenKeyPair(AliasKey context, String tokenId, byte[] attestationChallenge) throws KeyPairException, KeystoreLocalTimeoutException {
        failIf(failCreateKey);
        return delegate.createTokenKeyPair(context, tokenId, attestationChallenge);
    }

    @Override
    public MixedHandler getTokenKeyPair(AliasKey context, String tokenId) throws TokenKeystoreException {
        failIf(failContainsAlias || failLoad);
        return delegate.getTokenKeyPair(context, tokenId);
    }

    @Override
    public MixedHandler getEncryptionKeyPair(AliasKey context, String tokenId) throws TokenKeystoreException {
        failIf(failContainsAlias || failLoad);
        return delegate.getEncryptionKeyPair(context, tokenId);
    }

    @Override
    public void deleteAll(AliasContext context) throws TokenKeystoreException {
        // Either flag stops the call before the delegate deletes anything.
        failIf(failListAliases || failDeleteKey);
        delegate.deleteAll(context);
    }

    @Override
    public byte[] getTokenPublicKey(AliasKey context, String tokenId) throws TokenKeystoreException {
        failIf(failGetCertificate);
        return delegate.getTokenPublicKey(context, tokenId);
    }

    @Override
    public PrivateKey getEncryptionPrivateKey(AliasKey context, String tokenId) throws TokenKeystoreException {
        failIf(failGetKey);
        return delegate.getEncryptionPrivateKey(context, tokenId);
    }

    @Override
    public PrivateKey getTokenPrivateKey(AliasKey context, String tokenId) throws TokenKeystoreException {
        // failSign also blocks fetching the token private key, so a signer that gets its key here
        // fails at the fetch.
        failIf(failGetKey || failSign);
        return delegate.getTokenPrivateKey(context, tokenId);
    }

    @Override
    public Provider getProvider() {
        // Never sabotaged: the provider always comes straight from delegate.
        return delegate.getProvider();
    }

    @Override
    public Certificate getTokenCertificate(AliasKey context, String tokenId) throws TokenKeystoreException {
        failIf(failGetCertificate);
        return delegate.getTokenCertificate(context, tokenId);
    }

    @Override
    public byte[] getEncryptionPublicKey(AliasKey context, String tokenId) throws TokenKeystoreException {
        failIf(failGetCertificate);
        return delegate.getEncryptionPublicKey(context, tokenId);
    }

    @Override
    public void delete(AliasKey context, String tokenId) throws TokenKeystoreException {
        failIf(failDeleteKey);
        delegate.delete(context, tokenId);
    }
}
