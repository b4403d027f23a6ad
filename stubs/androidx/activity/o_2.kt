// Stand-in for androidx.activity's ComponentDialog back-press fallback (obfuscated static lambda): the served class keeps it private.
package androidx.activity

/** [b] is ComponentDialog's fallback for a back press no callback took: the dialog's own onBackPressed. */
object o_2 {
  private val fallback by lazy {
    ComponentDialog::class.java.getDeclaredMethod("onBackPressedDispatcher\$lambda\$1", ComponentDialog::class.java)
      .apply { isAccessible = true }
  }

  @JvmStatic
  fun b(dialog: ComponentDialog) {
    fallback.invoke(null, dialog)
  }
}
