/*
 * Bundles callbacks for several libraries into one class, with c fixed at construction and
 * choosing the branch each method takes. a reads package info or the app's display name from a
 * Context. evaluate builds a foreground flag or a zeroed counter table. create returns Firebase
 * components, and g calls one method on a scope. Every method reads only c, and the class holds no
 * other state.
 */
package io.sentry.android.core

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Lazy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import io.sentry.H0_2
import io.sentry.I0_2
import io.sentry.DataCategory
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.clientreport.DiscardReason
import io.sentry.util.LazyEvaluator

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong

/**
 * Shared callback holder; [c] selects which behaviour each callback method runs.
 */
class MultiCallback(@JvmField val c: Int) : LazyEvaluator.Evaluator<Any?>, io.sentry.android.core.util.a_2, Sentry.OptionsConfiguration<SentryOptions>, I0_2, ComponentFactory<Any?>, Deferred.DeferredHandler<Any?> {

    /**
     * Each branch returns null instead of throwing when the lookup fails. When c is 1, package
     * info is fetched with the flags from S.d_2.d(). When c is 2, it is fetched with no flags. Any
     * other value returns the application name.
     */
    override fun a(context: Context?): Any? {
        when (c) {
            1 -> {
                var info: PackageInfo? = null
                // context!! sits inside the try, so a null context is caught as well and gives
                // null, just like a failed lookup.
                try {
                    info = context!!.packageManager.getPackageInfo(context.packageName, S.d_2.d())
                } catch (e: Throwable) {
                    // Package info is optional; null is returned on failure.
                }
                return info
            }
            2 -> {
                var info: PackageInfo? = null
                try {
                    // Flags of 0 ask for the package info without optional sections such as
                    // activities or signatures.
                    info = context!!.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: Throwable) {
                    // Package info is optional; null is returned on failure.
                }
                return info
            }
            else -> {
                var name: String? = null
                try {
                    // Same null handling here: a null context or any error while reading the label
                    // returns null.
                    val applicationInfo: ApplicationInfo = context!!.applicationInfo
                    val labelRes = applicationInfo.labelRes
                    // A labelRes of 0 means there is no string resource. The name then comes from
                    // nonLocalizedLabel, or from PackageManager if that is null.
                    if (labelRes == 0) {
                        val nonLocalizedLabel = applicationInfo.nonLocalizedLabel
                        name = if (nonLocalizedLabel != null) nonLocalizedLabel.toString()
                        else context.packageManager.getApplicationLabel(applicationInfo).toString()
                    } else {
                        // A nonzero labelRes names a string resource, so getString gives the label
                        // in the language of the current configuration.
                        name = context.getString(labelRes)
                    }
                } catch (e: Throwable) {
                    // The application name is optional; null is returned on failure.
                }
                return name
            }
        }
    }

    override fun configure(options: SentryOptions) {
        val androidOptions = options as SentryAndroidOptions?
        val state = AppState.getInstance()
    }

    override fun evaluate(): Any {
        // A c of 0 gives a Boolean; every other value gives the counter map.
        when (c) {
            0 -> {
                var foreground: Boolean
                try {
                    val info = ActivityManager.RunningAppProcessInfo()
                    // getMyMemoryState fills the passed object with the state of this app's own
                    // process.
                    ActivityManager.getMyMemoryState(info)
                    // Only an exact importance match counts as foreground. Any exception reports
                    // false.
                    foreground = info.importance == 100
                } catch (e: Throwable) {
                    foreground = false
                }
                return foreground
            }
            else -> {
                // Every reason and category pair gets a counter set to zero up front, so lookups
                // for a known pair never miss. For example, 3 reasons and 4 categories give 12
                // entries. The returned map cannot gain keys, but each AtomicLong can still be
                // incremented.
                val map = ConcurrentHashMap<io.sentry.clientreport.c_2, AtomicLong>()
                for (reason in DiscardReason.values()) {
                    for (category in DataCategory.values()) {
                        map.put(io.sentry.clientreport.c_2(reason.getReason(), category.getCategory()),
                                AtomicLong(0L))
                    }
                }
                return Collections.unmodifiableMap(map)
            }
        }
    }

    /**
     * Codes 13 and 15 to 20 are handled explicitly. Any other code falls through to
     * TransportRegistrar.a.
     */
    override fun create(container: ComponentContainer?): Any? {
        when (c) {
            // For example, a c of 14 or of 3 reaches the else branch and returns
            // TransportRegistrar.a(container).
            13 -> return AbtRegistrar.a(container)
            // The casts are to a nullable type, so a null passes through and only an object of
            // another type throws ClassCastException.
            15 -> return ExecutorsRegistrar.a.get() as ScheduledExecutorService?
            16 -> return ExecutorsRegistrar.c.get() as ScheduledExecutorService?
            17 -> return ExecutorsRegistrar.b.get() as ScheduledExecutorService?
            18 -> {
                val executors: Lazy<ScheduledExecutorService> = ExecutorsRegistrar.a
                return s6.j.INSTANCE
            }
            19 -> return TransportRegistrar.c(container)
            20 -> return TransportRegistrar.b(container)
            else -> return TransportRegistrar.a(container)
        }
    }

    override fun handle(target: Provider<Any?>?) {}

    override fun g(scope: H0_2) {
        // A c of 5 or of 7 calls one method on scope; any other value passes scope and 18 to a new
        // k_2, which is handed to scope.h.
        when (c) {
            5 -> scope.d(io.sentry.protocol.t_2.h)
            7 -> scope.b()
            else -> scope.h(com.mapbox.maps.k_2(scope, 18))
        }
    }
}
