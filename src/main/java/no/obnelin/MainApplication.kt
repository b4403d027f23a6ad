/*
 * Supplies the React Native host objects and sets up native loading when the process starts.
 * `onCreate` records the app start time in Sentry's AppStartMetrics before `super.onCreate`. It
 * then gives SoLoader its merged library mapping, initializes SoLoader, loads the new-architecture
 * entry point and marks the end of application creation. The `reactHost` getter builds a
 * ReactHostImpl the first time it is read and stores it in ReactHostHolder. Later reads return
 * that stored instance. That host uses the packages from the single AppReactNativeHost, which also
 * serves as `reactNativeHost`.
 */
package no.obnelin

import android.app.Application
import android.os.SystemClock
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.runtime.JSCInstance
import com.facebook.react.runtime.JSRuntimeFactory
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.hermes.HermesInstance
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import common.AppReactNativeHost
import handlers.HostExceptionHandler
import io.sentry.android.core.performance.AppStartMetrics
import providers.CxxProviderAdapter
import reacthost.ReactHostHolder
import reactsupport.TurboModuleDelegateBuilder

class MainApplication : Application(), ReactApplication {
    /**
     * One instance per application, shared by both host getters.
     */
    val appReactNativeHost = AppReactNativeHost(this)

    override val reactNativeHost: ReactNativeHost
        get() = appReactNativeHost

    /**
     * This getter runs on every access and builds the runtime factory, package list and handler
     * each time, but only the first access creates the host.
     */
    override val reactHost: ReactHost
        get() {
            val context = applicationContext
            val host = appReactNativeHost
            // The condition compares two distinct Boolean constants, so the HermesInstance branch
            // is the one taken.
            val jsRuntimeFactory: JSRuntimeFactory = if (java.lang.Boolean.TRUE == java.lang.Boolean.FALSE) {
                JSCInstance()
            } else {
                HermesInstance(HermesInstance.initHybrid(false))
            }
            val packages = host.getPackageList()
            val cxxReactPackageProviders = emptyList<(Any) -> Any>()
            val exceptionHandler = HostExceptionHandler(4)
            // The host is created only while none is stored, so later reads reuse the stored one.
            if (ReactHostHolder.reactHost == null) {
                // Loads the JS bundle from the app's assets.
                val bundleLoader = JSBundleLoader.createAssetLoader(context, "assets://" + "index.android.bundle", true)
                val delegateBuilder = TurboModuleDelegateBuilder()
                for (provider in cxxReactPackageProviders) {
                    delegateBuilder.cxxReactPackages.add(CxxProviderAdapter(provider, 10))
                }
                val delegate = DefaultReactHostDelegate("index", bundleLoader, packages, jsRuntimeFactory, exceptionHandler, delegateBuilder)
                val componentFactory = ComponentFactory()
                DefaultComponentsRegistry.register(componentFactory)
                ReactHostHolder.reactHost = ReactHostImpl(context, delegate, componentFactory, true, false)
            }
            return ReactHostHolder.reactHost as ReactHost
        }

    override fun onCreate() {
        // Captured first, so the recorded start excludes the work below.
        val appStartUptimeMillis = SystemClock.uptimeMillis()

        val appStartMetrics = AppStartMetrics.getInstance()

        // The start is recorded only when no earlier start was set on this span.
        if (appStartMetrics.applicationOnCreateTimeSpan.hasNotStarted()) {
            appStartMetrics.applicationOnCreateTimeSpan.setStartedAt(appStartUptimeMillis)
            appStartMetrics.registerApplicationForegroundCheck(this)
        }

        super.onCreate()
        // Locked on the SoLoader class while the mapping is set, before init uses it.
        synchronized(SoLoader::class.java) {
            SoLoader.externalSoMapping = OpenSourceMergedSoMapping
        }
        // Runs after the mapping is assigned, so init starts with the merged mapping in place.
        SoLoader.init(this, 0)
        // Runs after SoLoader is initialized, so native libraries can be loaded.
        DefaultNewArchitectureEntryPoint.load()
        // Marks the end of application creation for the start metrics.
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
