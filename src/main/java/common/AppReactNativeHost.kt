/*
 * Sets up the app's React Native host on the defaults from DefaultReactNativeHost, adding its own
 * list of native packages.
 */
package common

import android.app.Application
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.oblador.storereview.RNStoreReviewPackage
import com.quarizo.telrinex.TELRINEXPackage
import no.obnelin.abt.android.token.state.reactnative.TokenStatePackage
import no.obnelin.securestorage.SecureStoragePackage
import no.obnelin.sharedstate.SharedStatePackage

/**
 * The app's React Native host. Its package list decides which native modules and views JavaScript
 * can use.
 */
class AppReactNativeHost(application: Application) : DefaultReactNativeHost(application) {

    /**
     * Each call builds new instances of the five packages, in this fixed order.
     */
    fun getPackageList(): List<ReactPackage> = listOf(SharedStatePackage(), TokenStatePackage(), SecureStoragePackage(), RNStoreReviewPackage(), TELRINEXPackage())
}
