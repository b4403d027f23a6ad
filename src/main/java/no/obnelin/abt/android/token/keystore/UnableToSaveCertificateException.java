package no.obnelin.abt.android.token.keystore;

// when the certificate could not be saved
public class UnableToSaveCertificateException extends TokenKeystoreException {

}
