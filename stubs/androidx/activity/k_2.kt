// Stand-in for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorApi16Impl (obfuscated internal): the served class is package-private.
package androidx.activity

/** Runs the fully-drawn report [h] on the next frame; [h] is cleared once it has run. */
class k_2 {
  @JvmField var h: Runnable? = null
}
