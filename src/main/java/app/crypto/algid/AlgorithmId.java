/*
 * Models an ASN.1 algorithm identifier: a SEQUENCE of an object identifier followed by optional
 * parameters. parseFrom turns an existing instance, any value ASN1Sequence.getInstance accepts, or
 * null into this form, checking the element count and the OID type. toASN1Primitive writes the two
 * fields back out as a DER sequence, so parsing and encoding are inverse on well-formed input.
 */
package app.crypto.algid;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class AlgorithmId extends ASN1Object {

     /**
      * Public and mutable; parseFrom and the constructors assign it directly, and toASN1Primitive
      * reads it at encode time.
      */
     public ASN1ObjectIdentifier algorithmOid;
     /**
      * Null means no parameters. A null value is left out of the encoding rather than written as
      * an ASN.1 NULL.
      */
     public ASN1Encodable parameters;

     public AlgorithmId(ASN1ObjectIdentifier object) {
          algorithmOid = object;
     }

     public AlgorithmId(ASN1ObjectIdentifier object, ASN1Encodable parameters) {
          algorithmOid = object;
          this.parameters = parameters;
     }

     /**
      * An existing AlgorithmId is returned as the same object, not copied. A null input returns
      * null instead of throwing.
      */
     public static AlgorithmId parseFrom(Object object) {
          if (object instanceof AlgorithmId) {
               return (AlgorithmId) object;
          }

          if (object != null) {
               ASN1Sequence sequence = ASN1Sequence.getInstance(object);
               AlgorithmId result = new AlgorithmId();
               // Only one or two elements are valid, for example {oid} or {oid, params}. An empty
               // or three-element sequence throws IllegalArgumentException.
               if (sequence.size() < 1 || sequence.size() > 2) {
                    throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
               }
               ASN1Encodable first = sequence.getObjectAt(0);
               ASN1ObjectIdentifier oid;
               // A non-OID first element is converted to its primitive form, which must be a
               // ASN1ObjectIdentifier. A null first element leaves the OID null.
               if (first != null && !(first instanceof ASN1ObjectIdentifier)) {
                    ASN1Primitive primitive = first.toASN1Primitive();
                    if (!(primitive instanceof ASN1ObjectIdentifier)) {
                         throw new IllegalArgumentException("illegal object in getInstance: ".concat(first.getClass().getName()));
                    }
                    oid = (ASN1ObjectIdentifier) primitive;
               } else {
                    // Reached when first is already an OID or is null, so the cast cannot fail.
                    oid = (ASN1ObjectIdentifier) first;
               }
               result.algorithmOid = oid;
               // A one-element sequence leaves parameters null, and toASN1Primitive then omits them.
               if (sequence.size() == 2) {
                    result.parameters = sequence.getObjectAt(1);
               } else {
                    result.parameters = null;
               }
               return result;
          }

          return null;
     }

     @Override
     public final ASN1Primitive toASN1Primitive() {
          // Capacity 2 matches the OID plus the at most one parameters element.
          ASN1EncodableVector vector = new ASN1EncodableVector(2);
          vector.add(algorithmOid);
          if (parameters != null) {
               vector.add(parameters);
          }
          return new DERSequence(vector);
     }

     public AlgorithmId() {
     }
}
