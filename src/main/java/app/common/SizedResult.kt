package app.common

/** A rendered result: the [size] in pixels it is drawn at, its [kind] and its [value]. */
class SizedResult(
    @JvmField val size: Int,
    @JvmField val kind: Int,
    @JvmField val value: Any?,
)
