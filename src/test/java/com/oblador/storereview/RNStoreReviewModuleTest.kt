/*
 * Starts MainActivity, takes the store review module from the app's React host and checks one
 * thing. Without a Play Store, requestReview must log exactly one message under the module's name,
 * carrying PLAY_STORE_NOT_FOUND.
 */
package com.oblador.storereview

import android.os.Looper
import com.facebook.react.runtime.ReactHostImpl
import com.google.android.play.core.review.model.ReviewErrorCode
import no.obnelin.MainActivity
import no.obnelin.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import reacthost.ReactHostHolder

@RunWith(RobolectricTestRunner::class)
class RNStoreReviewModuleTest {

    @Test
    fun requestReviewWithoutPlayStoreLogsPlaysError() {
        // Clears any host kept from an earlier test, so the application supplies its own.
        ReactHostHolder.reactHost = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = (activity.application as MainApplication).reactHost as ReactHostImpl
        val module = host.nativeModules[NativeRNStoreReviewSpec.NAME] as RNStoreReviewModule

        module.requestReview()
        // Runs queued main-looper work so the failure is logged before the log is read.
        shadowOf(Looper.getMainLooper()).idle()

        val logged = ShadowLog.getLogsForTag(NativeRNStoreReviewSpec.NAME).single().msg
        assertTrue(logged, logged.startsWith("requestReviewFlow failed (error code ${ReviewErrorCode.PLAY_STORE_NOT_FOUND})"))
    }
}
