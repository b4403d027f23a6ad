// Stand-in for Auth0's CredentialsManagerException with the biometric error constants (obfuscated names) of later Auth0 versions: the served Auth0 (2.10.2) has none.
package com.auth0.android.authentication.storage;

import com.auth0.android.Auth0Exception;

/**
 * A failure of the credentials manager. The constants are the outcomes of a biometric prompt,
 * one per BiometricPrompt error code; M is any other code and N a biometric that is not recognised.
 */
public final class CredentialsManagerException extends Auth0Exception {

    public static final CredentialsManagerException s = biometric("The biometric hardware is unavailable.");
    public static final CredentialsManagerException L = biometric("The biometric sensor could not process the input.");
    public static final CredentialsManagerException K = biometric("The biometric prompt timed out.");
    public static final CredentialsManagerException J = biometric("There is not enough storage left to complete the operation.");
    public static final CredentialsManagerException I = biometric("The biometric operation was canceled.");
    public static final CredentialsManagerException H = biometric("Too many attempts: biometrics are locked out for now.");
    public static final CredentialsManagerException G = biometric("The biometric hardware reported a vendor error.");
    public static final CredentialsManagerException F = biometric("Too many attempts: biometrics are locked out until the device is unlocked.");
    public static final CredentialsManagerException E = biometric("The user canceled the biometric prompt.");
    public static final CredentialsManagerException D = biometric("No biometrics are enrolled on this device.");
    public static final CredentialsManagerException C = biometric("This device has no biometric hardware.");
    public static final CredentialsManagerException B = biometric("The user pressed the negative button of the biometric prompt.");
    public static final CredentialsManagerException A = biometric("No device credential is set up.");
    public static final CredentialsManagerException M = biometric("The biometric prompt failed with an unknown error.");
    public static final CredentialsManagerException N = biometric("The biometric was not recognised.");

    public CredentialsManagerException(String message, Throwable cause) {
        super(message, cause);
    }

    private static CredentialsManagerException biometric(String message) {
        return new CredentialsManagerException(message, null);
    }
}
