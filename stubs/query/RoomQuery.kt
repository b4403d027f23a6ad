// Stand-in for Room's RoomSQLiteQuery (renamed).
package query

/** An SQL text with its bound string arguments, 1-based. */
class RoomQuery private constructor(@JvmField val sql: String, argumentCount: Int) {
  @JvmField val args: Array<String?> = arrayOfNulls(argumentCount)

  fun bindString(index: Int, value: String) {
    args[index - 1] = value
  }

  companion object {
    /**
     * Always builds a new query; Room reuses pooled ones.
     */
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomQuery = RoomQuery(sql, argumentCount)
  }
}
