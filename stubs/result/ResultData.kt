// Stand-in for androidx.activity's ActivityResult (renamed): no served class has this name.
package result

import android.content.Intent

/** A result code and its data. */
class ResultData(@JvmField val resultCode: Int, @JvmField val data: Intent?)
