package no.obnelin.abt.android.token.keystore;

// unable to create a key which can be attested.
public class CannotAttestKeyException extends TokenKeystoreException {

}
