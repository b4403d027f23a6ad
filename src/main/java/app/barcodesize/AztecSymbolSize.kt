package app.barcodesize

/**
 * The size in modules of an Aztec symbol and whether it is compact; two sizes are equal when both
 * match.
 */
data class AztecSymbolSize(
    @JvmField val size: Int,
    @JvmField val compact: Boolean,
)
