package app.crypto.algid;

import java.util.concurrent.ConcurrentHashMap;

import app.encoding.IndexedKeyData;
import app.encoding.Encodable;
import app.encoding.EncodableList;
import app.encoding.EncodableObject;
import app.encoding.KeyTypeId;
import app.encoding.PrimitiveObject;
import app.encoding.Sequence;

/**
 * An algorithm identifier, encoded as a sequence holding an OID and optional parameters.
 */
public final class AlgorithmId extends EncodableObject {

     public KeyTypeId algorithmOid;
     public Encodable parameters;

     public AlgorithmId(KeyTypeId object) {
          algorithmOid = object;
     }

     public AlgorithmId(KeyTypeId object, EncodableObject parameters) {
          algorithmOid = object;
          this.parameters = parameters;
     }

     /**
      * Returns an existing AlgorithmId unchanged and null for null input. Anything else must
      * convert to a sequence of one or two elements, or an IllegalArgumentException is thrown.
      */
     public static AlgorithmId parseFrom(Object object) {
          if (object instanceof AlgorithmId) {
               return (AlgorithmId) object;
          }

          if (object != null) {
               Sequence sequence = Sequence.fromObject(object);
               AlgorithmId result = new AlgorithmId();
               if (sequence.size() < 1 || sequence.size() > 2) {
                    throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
               }
               Encodable first = sequence.elementAt(0);
               ConcurrentHashMap cache = KeyTypeId.cache;
               KeyTypeId oid;
               // A non-OID first element is converted to its primitive form, which must be a
               // KeyTypeId. A null first element leaves the OID null.
               if (first != null && !(first instanceof KeyTypeId)) {
                    PrimitiveObject primitive = first.toPrimitive();
                    if (!(primitive instanceof KeyTypeId)) {
                         throw new IllegalArgumentException("illegal object in getInstance: ".concat(first.getClass().getName()));
                    }
                    oid = (KeyTypeId) primitive;
               } else {
                    oid = (KeyTypeId) first;
               }
               result.algorithmOid = oid;
               // A one-element sequence leaves parameters null, and toPrimitive then omits them.
               if (sequence.size() == 2) {
                    result.parameters = sequence.elementAt(1);
               } else {
                    result.parameters = null;
               }
               return result;
          }

          return null;
     }

     @Override
     public final PrimitiveObject toPrimitive() {
          // Parameters are added only when present, so a one-element input encodes back to one
          // element.
          EncodableList vector = new EncodableList(2);
          vector.add(algorithmOid);
          if (parameters != null) {
               vector.add(parameters);
          }
          IndexedKeyData data = new IndexedKeyData(vector, false);
          data.encodedLength = -1;
          return data;
     }

     /**
      * Leaves both fields null. parseFrom fills them in.
      */
     public AlgorithmId() {
     }
}
