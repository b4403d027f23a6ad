// Stand-in for a crypto library's renamed ASN.1 wrapper: no served artifact has this name.
package keydata

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Object
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERTaggedObject

/** [data] in a sequence, or explicitly tagged with [index] when that is not negative. */
class IndexedKeyData(@JvmField val data: ASN1Encodable, @JvmField var index: Int) : ASN1Object() {
  override fun toASN1Primitive(): ASN1Primitive =
    if (index < 0) DERSequence(data) else DERTaggedObject(true, index, data)
}
