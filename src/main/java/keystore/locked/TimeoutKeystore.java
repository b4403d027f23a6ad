/*
 * Wraps another Keystore so that every operation except getProvider runs while holding a
 * ReentrantLock supplied by the caller, waiting at most timeoutMillis to get it. Several wrappers
 * given one lock therefore run one at a time. If the wait runs out, the delegate is not called and
 * a KeystoreLocalTimeoutException is thrown; an interrupt while waiting ends the same way, with
 * the thread's interrupt flag set again. Delegate failures are wrapped in KeyPairException by the
 * four key-pair methods and in TokenKeystoreException by the key and certificate getters, while
 * the two delete methods let them through.
 */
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

public final class TimeoutKeystore implements Keystore {

  /**
   * Reentrant, so a thread that already holds it acquires it again at once instead of waiting out
   * the timeout, and each such acquisition is released by its own finally.
   */
  public final ReentrantLock lock;
  public final Keystore delegate;
  /**
   * Upper bound for each tryLock wait; with zero or a negative value tryLock does not wait, so a
   * call fails at once unless the lock is free or already held by this thread.
   */
  public final long timeoutMillis;

  public TimeoutKeystore(ReentrantLock lock, long timeoutMillis, Keystore delegate) {
    this.lock = lock;
    this.timeoutMillis = timeoutMillis;
    this.delegate = delegate;
  }

  public KeystoreLocalTimeoutException createTimeoutException() {
    // With timeoutMillis 500 the message reads "Timeout waiting 500 ms for keystore".
    return new KeystoreLocalTimeoutException("Timeout waiting " + timeoutMillis + " ms for keystore");
  }

  @Override
  public MixedHandler createEncryptionKeyPair(AliasKey context, String tokenId, byte[] attestationChallenge) throws KeyPairException, KeystoreLocalTimeoutException {
    try {
      // Returns false once the wait elapses without the lock, and throws InterruptedException if
      // the thread is or becomes interrupted while waiting; that is the only exception the outer
      // catch handles.
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.createEncryptionKeyPair(context, tokenId, attestationChallenge);
        } catch (Exception e) {
          throw new KeyPairException(e);
        } finally {
          // Reached only after a successful tryLock, so each unlock pairs with one acquisition
          // even when the delegate throws.
          lock.unlock();
        }
      } else {
        // Thrown outside the inner try, so it is neither wrapped nor followed by an unlock of a
        // lock that was never taken.
        throw createTimeoutException();
      }
    } catch (InterruptedException e) {
      // Restores the interrupt flag that tryLock cleared when it threw, so code further up can
      // still see the interruption.
      Thread.currentThread().interrupt();
      throw new KeystoreLocalTimeoutException(e);
    }
  }

  @Override
  public MixedHandler createTokenKeyPair(AliasKey context, String tokenId, byte[] attestationChallenge) throws KeyPairException, KeystoreLocalTimeoutException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.createTokenKeyPair(context, tokenId, attestationChallenge);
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
  public MixedHandler getTokenKeyPair(AliasKey context, String tokenId) throws KeyPairException, KeystoreLocalTimeoutException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.getTokenKeyPair(context, tokenId);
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
  public MixedHandler getEncryptionKeyPair(AliasKey context, String tokenId) throws KeyPairException, KeystoreLocalTimeoutException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.getEncryptionKeyPair(context, tokenId);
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
  public void deleteAll(AliasContext context) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        // Unlike the key methods, deleteAll and delete have no catch, so delegate exceptions pass
        // through unwrapped.
        try {
          delegate.deleteAll(context);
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
  public byte[] getTokenPublicKey(AliasKey context, String tokenId) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.getTokenPublicKey(context, tokenId);
        } catch (Exception e) {
          // Same wrapping as the key-pair methods but into TokenKeystoreException; a null returned
          // by the delegate passes straight through.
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
  public PrivateKey getEncryptionPrivateKey(AliasKey context, String tokenId) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.getEncryptionPrivateKey(context, tokenId);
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
  public PrivateKey getTokenPrivateKey(AliasKey context, String tokenId) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.getTokenPrivateKey(context, tokenId);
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
  public Provider getProvider() {
    // Calls the delegate without the lock, so it never waits or times out and can run while
    // another thread is inside a locked call.
    return delegate.getProvider();
  }

  @Override
  public Certificate getTokenCertificate(AliasKey context, String tokenId) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.getTokenCertificate(context, tokenId);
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
  public byte[] getEncryptionPublicKey(AliasKey context, String tokenId) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          return delegate.getEncryptionPublicKey(context, tokenId);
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
  public void delete(AliasKey context, String tokenId) throws TokenKeystoreException {
    try {
      if (lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        try {
          delegate.delete(context, tokenId);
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
