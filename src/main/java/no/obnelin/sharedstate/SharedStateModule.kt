/*
 * Exposes a private key-value string store to JavaScript: read resolves a stored value or rejects,
 * and save writes one. Saving the ticketGroups key also broadcasts a widget update to every placed
 * instance of BilletWidgetProvider.
 */
package no.obnelin.sharedstate

import android.content.Intent

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import no.obnelin.BilletWidgetProvider

class SharedStateModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Looked up on each access in mode 0, which keeps the file private to the app.
     */
    private val prefs: android.content.SharedPreferences
        get() = reactContext.getSharedPreferences("no.obnelin.sharedState", 0)

    override fun getName(): String = "SharedState"

    @ReactMethod
    fun read(key: String, promise: Promise) {
        val value = prefs.getString(key, null)
        // Only a missing key rejects; an empty string still resolves.
        if (value != null) {
            promise.resolve(value)
        } else {
            promise.reject("not_found", "No value found for key $key")
        }
    }

    @ReactMethod
    fun save(value: String, key: String) {
        // apply writes to disk asynchronously, but read sees the new value at once.
        prefs.edit().putString(key, value).apply()

        if (key == "ticketGroups") {
            val appWidgetManager = android.appwidget.AppWidgetManager.getInstance(reactContext)
            val widgetComponentName = android.content.ComponentName(reactContext, BilletWidgetProvider::class.java)
            val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponentName)
            val intent = Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
                component = widgetComponentName
                putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
            }
            reactContext.sendBroadcast(intent)
        }
    }
}
