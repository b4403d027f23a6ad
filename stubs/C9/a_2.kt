// Stand-in for a Sentry replay lambda (obfuscated): the served artifact has no such name.
package C9

/** Kind 9 hands the root views to the spy and gives back the list to keep. */
class a_2(@JvmField val target: Any?, val kind: Int) : (ArrayList<android.view.View>) -> Any? {
  override fun invoke(views: ArrayList<android.view.View>): Any? {
    (target as? io.sentry.android.replay.s_2)?.roots?.let { it.clear(); it.addAll(views) }
    return views
  }
}
