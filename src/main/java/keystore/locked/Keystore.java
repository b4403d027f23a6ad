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
 * Every operation except getProvider and deleteAll names a key by its token context and token id.
 * TimeoutKeystore takes its lock around each of these, but not around getProvider.
 */
public interface Keystore {

  /**
   * Only this method and createTokenKeyPair declare KeyPairException and KeystoreLocalTimeoutException;
   * the rest declare TokenKeystoreException.
   */
  MixedHandler createEncryptionKeyPair(AliasKey context, String tokenId, byte[] attestationChallenge) throws KeyPairException, KeystoreLocalTimeoutException;

  MixedHandler createTokenKeyPair(AliasKey context, String tokenId, byte[] attestationChallenge) throws KeyPairException, KeystoreLocalTimeoutException;

  MixedHandler getTokenKeyPair(AliasKey context, String tokenId) throws TokenKeystoreException;

  MixedHandler getEncryptionKeyPair(AliasKey context, String tokenId) throws TokenKeystoreException;

  /**
   * Deletes every key of the token context.
   */
  void deleteAll(AliasContext context) throws TokenKeystoreException;

  byte[] getTokenPublicKey(AliasKey context, String tokenId) throws TokenKeystoreException;

  PrivateKey getEncryptionPrivateKey(AliasKey context, String tokenId) throws TokenKeystoreException;

  PrivateKey getTokenPrivateKey(AliasKey context, String tokenId) throws TokenKeystoreException;

  Provider getProvider();

  Certificate getTokenCertificate(AliasKey context, String tokenId) throws TokenKeystoreException;

  byte[] getEncryptionPublicKey(AliasKey context, String tokenId) throws TokenKeystoreException;

  void delete(AliasKey context, String tokenId) throws TokenKeystoreException;

}
