/*
 * Registers the SecureStorage native module with React Native. getModule builds the module when
 * asked for it by name, and the info provider describes the same name and class, so the runtime
 * can find the module without creating it first.
 */
package no.obnelin.securestorage

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo

import com.facebook.react.module.model.ReactModuleInfoProvider

class SecureStoragePackage : BaseReactPackage() {
    override fun getModule(
        name: String,
        reactContext: ReactApplicationContext
    ): NativeModule? {
        // Any other name gets null, so this package only answers for SecureStorage.
        return if (name == "SecureStorage") SecureStorageModule(reactContext) else null
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            buildReactModuleInfos()
        }
    }

    private fun buildReactModuleInfos(): Map<String, ReactModuleInfo> {
        val key = "SecureStorage"

        return mapOf(
            key to ReactModuleInfo(
                key,
                SecureStorageModule::class.java.name,
                false,
                false,
                false,
                true
            )
        )
    }
}
