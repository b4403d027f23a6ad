// Stand-in for an empty privacy notice (renamed library internal): no served artifact has this name.
package notice

/** No notice. */
class EmptyNotice private constructor() {
  companion object {
    @JvmField val INSTANCE = EmptyNotice()
  }
}
