package app.barcodesize

import app.aztec.AztecEncoder

/**
 * The limits the barcode renderer searches within. For a payload of up to [dataLengths] bytes,
 * every error-correction percentage from 25 up to the matching [maxEccPercents] entry still fits
 * the largest Aztec symbol (32 full-range layers, 19968 bits of 12-bit words), counting the
 * binary-shift header and the worst-case bit stuffing, so the percentage search never runs out
 * of room. Longer payloads get 25%, the search's floor.
 */
object AztecTables {
    /** Payload lengths in bytes, ascending. */
    @JvmField
    val dataLengths = intArrayOf(
        1330, 1337, 1344, 1351, 1359, 1366, 1374, 1382, 1390, 1397, 1405, 1413, 1421, 1430,
        1438, 1446, 1454, 1463, 1472, 1481, 1490, 1498, 1508, 1516, 1526, 1536, 1545, 1555,
        1564, 1574, 1585, 1595, 1605, 1615, 1626, 1637, 1647, 1658, 1670, 1681, 1692, 1704,
        1716, 1728, 1740, 1752, 1765, 1778, 1790, 1803, 1816, 1830, 1844, 1857
    )

    /** The highest error-correction percentage for the payload length at the same index. */
    @JvmField
    val maxEccPercents = IntArray(dataLengths.size) { 78 - it }

    /** Bits per code word, by layer count: the encoder's table. */
    @JvmField
    val wordSizes = AztecEncoder.wordSizes
}
