/*
 * Builds two parts of an Aztec symbol with zxing primitives. generateCheckWords packs bits into
 * words, adds Reed-Solomon check words in the field for that word size and unpacks the result.
 * drawBullsEye sets the finder rings and orientation marks in a BitMatrix.
 */
package app.aztec

import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder

/**
 * The Aztec symbol steps the barcode renderer draws itself: the word size per layer count, the
 * Reed-Solomon check words and the bull's eye at the centre.
 */
object AztecEncoder {
    /** Bits per code word, by layer count 0..32. */
    @JvmField
    val wordSizes = intArrayOf(
        4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
        12, 12, 12, 12, 12, 12, 12, 12, 12, 12
    )

    /**
     * Pads the data words of [bits] with Reed-Solomon check words until they fill [totalBits];
     * the bits left over by whole words go in front as zeros.
     */
    @JvmStatic
    fun generateCheckWords(bits: BitArray, totalBits: Int, wordSize: Int): BitArray {
        // Trailing bits that don't fill a whole word are dropped: 62 bits at wordSize 6 give 10
        // data words.
        val dataWords = bits.size / wordSize
        val totalWords = totalBits / wordSize
        val words = IntArray(totalWords)
        for (i in 0 until dataWords) {
            var value = 0
            for (j in 0 until wordSize) {
                if (bits.get(i * wordSize + j)) {
                    // Bits are packed most significant first: at wordSize 6, bit j 0 adds 32 and
                    // bit j 5 adds 1.
                    value = value or (1 shl (wordSize - j - 1))
                }
            }
            words[i] = value
        }
        // encode writes the check words in place after the data words, which stay as they were.
        ReedSolomonEncoder(field(wordSize)).encode(words, totalWords - dataWords)
        val result = BitArray()
        // With totalBits 100 and wordSize 6, the 16 words fill 96 bits, so 4 zero bits lead and
        // the result is exactly 100 bits long.
        result.appendBits(0, totalBits % wordSize)
        for (word in words) {
            result.appendBits(word, wordSize)
        }
        return result
    }

    /**
     * Draws the rings of the bull's eye around [center] out to [size] (5 for compact symbols, 7
     * for full-range ones) and the orientation marks at its corners.
     */
    @JvmStatic
    fun drawBullsEye(matrix: BitMatrix, center: Int, size: Int) {
        var ring = 0
        // ring grows by 2, so size 5 draws rings at distances 0, 2 and 4 and leaves the odd
        // distances unset.
        while (ring < size) {
            for (j in center - ring..center + ring) {
                matrix.set(j, center - ring)
                matrix.set(j, center + ring)
                matrix.set(center - ring, j)
                matrix.set(center + ring, j)
            }
            ring += 2
        }
        // The marks sit one step outside the last ring: three modules at the top-left corner, two
        // at the top-right and one at the bottom-right.
        matrix.set(center - size, center - size)
        matrix.set(center - size + 1, center - size)
        matrix.set(center - size, center - size + 1)
        matrix.set(center + size, center - size)
        matrix.set(center + size, center - size + 1)
        matrix.set(center + size, center + size - 1)
    }

    private fun field(wordSize: Int): GenericGF = when (wordSize) {
        4 -> GenericGF.AZTEC_PARAM
        6 -> GenericGF.AZTEC_DATA_6
        8 -> GenericGF.AZTEC_DATA_8
        10 -> GenericGF.AZTEC_DATA_10
        12 -> GenericGF.AZTEC_DATA_12
        else -> throw IllegalArgumentException("Unsupported word size $wordSize")
    }
}
