package keystore.locked;

import app.bridge.MixedHandler;

import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.Certificate;

import no.obnelin.abt.android.token.keystore.KeyPairException;
import no.obnelin.abt.android.token.keystore.KeystoreLocalTimeoutException;
import no.obnelin.abt.android.token.keystore.TokenKeystoreException;

import garlatra.AliasContext;
import garlatra.AliasKey;

/**
 * Every operation except getProvider2 and store names a key by an alias and a context string.
 * TimeoutKeystore takes its lock around each of these, but not around getProvider2.
 */
public interface Keystore {

  /**
   * Only this method and importKeyPair declare KeyPairException and KeystoreLocalTimeoutException;
   * the rest declare TokenKeystoreException.
   */
  MixedHandler createKeyPair(AliasKey alias, String context, byte[] attestationServerPublicKey) throws KeyPairException, KeystoreLocalTimeoutException;

  MixedHandler importKeyPair(AliasKey alias, String context, byte[] privateKeyBytes) throws KeyPairException, KeystoreLocalTimeoutException;

  MixedHandler getKeyPair(AliasKey alias, String context) throws TokenKeystoreException;

  MixedHandler loadKeyPair(AliasKey alias, String context) throws TokenKeystoreException;

  /**
   * The key is addressed by a single AliasContext rather than an alias and a context.
   */
  void store(AliasContext atoken) throws TokenKeystoreException;

  byte[] getSecretKey(AliasKey alias, String context) throws TokenKeystoreException;

  PrivateKey getPrivateKey(AliasKey alias, String context) throws TokenKeystoreException;

  PrivateKey loadPrivateKey(AliasKey alias, String context) throws TokenKeystoreException;

  Provider getProvider2();

  Certificate getCertificate2(AliasKey alias, String context) throws TokenKeystoreException;

  byte[] decrypt(AliasKey alias, String context) throws TokenKeystoreException;

  void delete(AliasKey alias, String context) throws TokenKeystoreException;

}
