package keystore.locked;

import app.bridge.MixedHandler;

import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import no.obnelin.abt.android.token.keystore.KeyPairException;
import no.obnelin.abt.android.token.keystore.KeystoreLocalTimeoutException;
import no.obnelin.abt.android.token.keystore.TokenKeystoreException;

import garlatra.AliasContext;
import garlatra.AliasKey;

/**
 * Wraps a Keystore so that calls run one at a time under a shared lock, and waits at most
 * timeoutMillis for it.
 */
public final class TimeoutKeystore implements Keystore {

  /**
   * Supplied from outside, so several wrappers can share one lock. Because it is reentrant, a
   * delegate calling back on the same thread does not block itself.
   */
  public final ReentrantLock lock;
  public final Object delegate;
  /**
   * With zero or a negative value, tryLock does not wait, and a held lock fails at once.
   */
  public final long timeoutMillis;

  public TimeoutKeystore(ReentrantLock lock, long timeoutMillis, Keystore delegate) {
    this.lock = lock;
    this.timeoutMillis = timeoutMillis;
    this.delegate = delegate;
  }

  /**
   * The message carries the configured wait, for example "Timeout waiting 500 ms for keystore".
   */
  public KeystoreLocalTimeoutException createTimeoutException() {
    return new KeystoreLocalTimeoutException("Timeout waiting " + timeoutMillis + " ms for keystore");
  }

  @Override
  public MixedHandler createKeyPair(AliasKey alias, String context, byte[] nonce) throws KeyPairException, KeystoreLocalTimeoutException {
    try {
      // The lock is taken before the inner try, so the finally unlocks only a lock this call
      // holds.
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).createKeyPair(alias, context, nonce);
        } catch (Exception e) {
          throw new KeyPairException(e);
        } finally {
          lock.unlock();
        }
      } else {
        // The timeout is thrown outside the inner try, so it is not wrapped as a KeyPairException.
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      // The interrupt flag is restored before wrapping, so code further up can still see the
      // thread was interrupted.
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public MixedHandler importKeyPair(AliasKey alias, String context, byte[] privateKeyBytes) throws KeyPairException, KeystoreLocalTimeoutException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).importKeyPair(alias, context, privateKeyBytes);
        } catch (Exception e) {
          throw new KeyPairException(e);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public MixedHandler getKeyPair(AliasKey alias, String context) throws KeyPairException, KeystoreLocalTimeoutException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).getKeyPair(alias, context);
        } catch (Exception e) {
          throw new KeyPairException(e);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public MixedHandler loadKeyPair(AliasKey alias, String context) throws KeyPairException, KeystoreLocalTimeoutException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).loadKeyPair(alias, context);
        } catch (Exception e) {
          throw new KeyPairException(e);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public void store(AliasContext atoken) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        // Unlike the key methods, store and delete have no catch, so delegate exceptions pass
        // through unwrapped.
        try {
          ((Keystore) delegate).store(atoken);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public byte[] getSecretKey(AliasKey alias, String context) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).getSecretKey(alias, context);
        } catch (Exception e) {
          throw new TokenKeystoreException(e);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public PrivateKey getPrivateKey(AliasKey alias, String context) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).getPrivateKey(alias, context);
        } catch (Exception e) {
          throw new TokenKeystoreException(e);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public PrivateKey loadPrivateKey(AliasKey alias, String context) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).loadPrivateKey(alias, context);
        } catch (Exception e) {
          throw new TokenKeystoreException(e);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public Provider getProvider2() {
    // This is the only call made without the lock and without a timeout.
    return ((Keystore) delegate).getProvider2();
  }

  @Override
  public Certificate getCertificate2(AliasKey alias, String context) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).getCertificate2(alias, context);
        } catch (Exception e) {
          throw new TokenKeystoreException(e);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public byte[] decrypt(AliasKey alias, String context) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return ((Keystore) delegate).decrypt(alias, context);
        } catch (Exception e) {
          throw new TokenKeystoreException(e);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public void delete(AliasKey alias, String context) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          ((Keystore) delegate).delete(alias, context);
        } finally {
          lock.unlock();
        }
      } else {
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }
}
