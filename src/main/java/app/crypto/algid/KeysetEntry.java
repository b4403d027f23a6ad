/*
 * Builds a subject public key info structure as a BouncyCastle ASN1Object: the key is wrapped in a
 * bit string once, at construction, and toASN1Primitive pairs that bit string with the algorithm
 * identifier.
 */
package app.crypto.algid;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;

/**
 * A public key with its algorithm identifier, encoded as the X.509 subject public key info
 * sequence: the identifier followed by the DER encoding of the key as a bit string.
 */
public final class KeysetEntry extends ASN1Object {

     public final AlgorithmId algorithm;
     public final ASN1BitString keyData;

     /**
      * The key is DER encoded once here; an encoding failure throws IOException.
      */
     public KeysetEntry(AlgorithmId algorithm, ASN1Encodable publicKey) throws IOException {
          this.algorithm = algorithm;
          // The encoding is done here rather than in toASN1Primitive, so keyData already holds the
          // finished bytes with no unused bits.
          this.keyData = new DERBitString(publicKey);
     }

     /**
      * Takes the key as its already encoded bytes.
      */
     public KeysetEntry(AlgorithmId algorithm, byte[] publicKey) {
          this.algorithm = algorithm;
          // The bytes are stored as given, with no check that they form a valid key encoding.
          this.keyData = new DERBitString(publicKey);
     }

     @Override
     public ASN1Primitive toASN1Primitive() {
          // The identifier must come before the key; swapping them gives a different structure.
          return new DERSequence(new ASN1Encodable[] {algorithm, keyData});
     }
}
