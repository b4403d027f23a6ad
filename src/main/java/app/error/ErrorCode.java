/*
 * Gives each error a stable string name, optionally tied to a token, keystore or attestation
 * exception class. Entries built from a class derive their name from the class's simple name by
 * replacing the trailing "Exception" with "Error". Entries built from a string take that string
 * verbatim and have no exception class. Both constructors reject names without the expected
 * suffix. Enum constants are created when the type is initialized, so one bad entry makes that
 * initialization fail and the whole enum unusable.
 */
package app.error;

import no.obnelin.abt.android.token.TokenPropertyStoreException;
import no.obnelin.abt.android.token.attestation.DeviceAttestationException;
import no.obnelin.abt.android.token.attestation.PlayIntegrityErrorStatusDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.ApiNotAvailableDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.AppNotInstalledDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.AppUidMismatchDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.AskUserDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.CannotBindToServiceDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.ClientTransientErrorDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.CloudProjectNumberIsInvalidDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.GoogleServerUnavailableDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.InternalErrorDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.LocalServiceUnavailableDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.NetworkErrorDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.NonceDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.PlayServicesNotFoundDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.PlayServicesVersionOutdatedDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.PlayStoreAccountNotFoundDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.PlayStoreNotFoundDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.PlayStoreVersionOutdatedDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.TooManyRequestsDeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.TransientDeviceAttestationException;
import no.obnelin.abt.android.token.exception.TokenException;
import no.obnelin.abt.android.token.exception.TokenOperationException;
import no.obnelin.abt.android.token.exception.TokenStateException;
import no.obnelin.abt.android.token.exception.TokenSupersededException;
import no.obnelin.abt.android.token.exception.UnableToDecryptException;
import no.obnelin.abt.android.token.exception.UnableToIncludeCertificateException;
import no.obnelin.abt.android.token.exception.UnableToPerformCryptoOperationException;
import no.obnelin.abt.android.token.keystore.KeyPairException;
import no.obnelin.abt.android.token.keystore.KeystoreLocalTimeoutException;
import no.obnelin.abt.android.token.keystore.TokenKeystoreException;
import no.obnelin.abt.android.token.keystore.TokenTrustChainException;
import no.obnelin.abt.android.token.keystore.UnableToSaveCertificateException;

public enum ErrorCode {

  /**
   * String-named entries keep their given name exactly, so this one's errorName is "genericError"
   * with a lowercase first letter, unlike its constant name, and its exceptionType is null.
   */
  GenericError("genericError"),
  MethodParameterMissingError("MethodParameterMissingError"),
  MethodParameterValueInvalidError("MethodParameterValueInvalidError"),
  TokenContextNotFoundError("TokenContextNotFoundError"),
  TokenNotFoundError("TokenNotFoundError"),
  RenewTokenNotFoundError("RenewTokenNotFoundError"),
  RenewTokenMismatchError("RenewTokenMismatchError"),

  // TokenExceptions

  TokenError(TokenException.class),
  /**
   * Each entry here passes an exception class, so its errorName comes from the class's simple name
   * rather than from the constant name; renaming the exception class changes the errorName.
   */
  TokenOperationError(TokenOperationException.class),
  UnableToDecryptError(UnableToDecryptException.class),
  UnableToIncludeCertificateError(UnableToIncludeCertificateException.class),
  UnableToPerformCryptoOperationError(UnableToPerformCryptoOperationException.class),

  TokenStateError(TokenStateException.class),
  TokenPropertyStoreError(no.obnelin.abt.android.token.TokenPropertyStoreException.class),
  TokenSupersededError(TokenSupersededException.class),

  // TokenKeystoreException

  TokenKeystoreError(TokenKeystoreException.class),
  TokenTrustChainError(TokenTrustChainException.class),
  KeystoreLocalTimeoutError(KeystoreLocalTimeoutException.class),

  KeyPairError(KeyPairException.class),
  UnableToSaveCertificateError(UnableToSaveCertificateException.class),

  // Attestation

  DeviceAttestationError(DeviceAttestationException.class),
  /**
   * Example of the derivation: PlayIntegrityErrorStatusDeviceAttestationException becomes
   * PlayIntegrityErrorStatusDeviceAttestationError. The "Error" inside the name is untouched
   * because only the last nine characters are replaced.
   */
  PlayIntegrityErrorStatusDeviceAttestationError(PlayIntegrityErrorStatusDeviceAttestationException.class),
  TransientDeviceAttestationError(TransientDeviceAttestationException.class),
  NonceDeviceAttestationError(NonceDeviceAttestationException.class),
  AppUidMismatchDeviceAttestationError(AppUidMismatchDeviceAttestationException.class),
  AskUserDeviceAttestationError(AskUserDeviceAttestationException.class),
  AppNotInstalledDeviceAttestationError(AppNotInstalledDeviceAttestationException.class),
  PlayStoreNotFoundDeviceAttestationError(PlayStoreNotFoundDeviceAttestationException.class),
  PlayServicesNotFoundDeviceAttestationError(PlayServicesNotFoundDeviceAttestationException.class),
  ApiNotAvailableDeviceAttestationError(ApiNotAvailableDeviceAttestationException.class),
  TooManyRequestsDeviceAttestationError(TooManyRequestsDeviceAttestationException.class),
  GoogleServerUnavailableDeviceAttestationError(GoogleServerUnavailableDeviceAttestationException.class),
  InternalErrorDeviceAttestationError(InternalErrorDeviceAttestationException.class),
  ClientTransientErrorDeviceAttestationError(ClientTransientErrorDeviceAttestationException.class),
  CloudProjectNumberIsInvalidDeviceAttestationError(CloudProjectNumberIsInvalidDeviceAttestationException.class),
  LocalServiceUnavailableDeviceAttestationError(LocalServiceUnavailableDeviceAttestationException.class),
  NetworkErrorDeviceAttestationError(NetworkErrorDeviceAttestationException.class),
  CannotBindToServiceDeviceAttestationError(CannotBindToServiceDeviceAttestationException.class),
  PlayServicesVersionOutdatedDeviceAttestationError(PlayServicesVersionOutdatedDeviceAttestationException.class),
  PlayStoreAccountNotFoundDeviceAttestationError(PlayStoreAccountNotFoundDeviceAttestationException.class),
  PlayStoreVersionOutdatedDeviceAttestationError(PlayStoreVersionOutdatedDeviceAttestationException.class);

  /**
   * Name exposed for each entry, either the string passed in or the one derived from the class;
   * both constructors ensure it ends in "Error".
   */
  public final String errorName;
  /**
   * Exception class the entry stands for, or null for entries built from a string, so code reading
   * it has to handle null.
   */
  public final Class exceptionType;

  /**
   * Precondition: the class's simple name must end in "Exception". getSimpleName drops the
   * package, so two classes with equal simple names in different packages would produce the same
   * errorName.
   */
  ErrorCode(Class exceptionClass) {
    String simpleName = exceptionClass.getSimpleName();

    // Without this check the substring below would cut the wrong characters, or throw
    // StringIndexOutOfBoundsException for simple names shorter than nine characters.
    if (!simpleName.endsWith("Exception")) {
      throw new IllegalArgumentException();
    }

    this.exceptionType = exceptionClass;
    // "XyzException" becomes "XyzError"
    this.errorName = simpleName.substring(0, simpleName.length() - 9) + "Error";
  }

  /**
   * Used for errors with no exception class; the name is stored unchanged, with no case
   * normalisation.
   */
  ErrorCode(String errorName) {
    // endsWith is case-sensitive, so a name ending in lowercase "error" is rejected here.
    if (!errorName.endsWith("Error")) {
      throw new IllegalArgumentException();
    }

    this.errorName = errorName;
    // The explicit null keeps the final field assigned on this path, as Java requires for every
    // constructor.
    this.exceptionType = null;
  }

}
