// Stand-in for the switch map the compiler makes for GestureState.Type (obfuscated): the Mapbox Maps SDK is not served.
package e8

/** The case number of each gesture type: 1 for Scale, 0 (the else branch) for the others. */
object b_2 {
  @JvmField
  val `$SwitchMap$e8$a_2`: IntArray = IntArray(a_2.values().size).also { it[a_2.Scale.ordinal] = 1 }
}
