/*
 * Holds two shared object identifiers as interface constants, built once when the interface is
 * initialized.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface Oids {

    // Object identifiers under the arc 0.4.0.127.0.15.1.1

    ASN1ObjectIdentifier signatureEncoded = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    ASN1ObjectIdentifier ecPrivateEncoded = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
