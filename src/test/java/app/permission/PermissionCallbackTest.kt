/*
 * Checks how PermissionCallback maps a single result to a promise value. A grant gives "granted".
 * A denial gives "denied" when the activity should show a rationale for that permission, and
 * "blocked" otherwise.
 */
package app.permission

import android.Manifest
import android.content.pm.PackageManager
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.modules.core.PermissionAwareActivity
import no.obnelin.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reacthost.ReactHostHolder

@RunWith(RobolectricTestRunner::class)
class PermissionCallbackTest {

    @Test
    fun resultsResolveGrantedDeniedOrBlocked() {
        // Clears any host kept from an earlier test before the activity is built.
        ReactHostHolder.reactHost = null
        val activity: PermissionAwareActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only CAMERA is flagged, so the RECORD_AUDIO denial is the blocked case.
        shadowOf((activity as MainActivity).packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)

        fun answer(permission: String, result: Int) =
            PromiseImpl().also { PermissionCallback(permission, it).invoke(intArrayOf(result), activity) }.value
        assertEquals("granted", answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED))
        assertEquals("denied", answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED))
        assertEquals("blocked", answer(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED))
    }
}
