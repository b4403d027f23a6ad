/*
 * Exposes token-state operations to JavaScript through the React Native bridge. Each annotated
 * method receives the call's arguments from the bridge and hands them to the matching
 * AbstractTokenCoreModule method, in the same order and unchanged. Results and failures reach
 * JavaScript only through the Promise passed last, and this class never touches that Promise
 * itself. The module has no fields of its own, so any state shared between calls lives in the base
 * class. The only behaviour added here is the two empty listener methods.
 */
package no.obnelin.abt.android.token.state.reactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public class TokenStateModule extends AbstractTokenCoreModule {

    /**
     * The React application context goes to the base class unchanged, and this class has no fields
     * of its own to initialise.
     */
    public TokenStateModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Deliberate no-op. The JavaScript NativeEventEmitter calls addListener and removeListeners on
     * a native module, so both must exist, but no listener bookkeeping is kept here.
     */
    @ReactMethod
    public void addListener(String eventName) {
    }

    /**
     * The count arrives boxed as an Integer and is ignored, like the event name above.
     */
    @ReactMethod
    public void removeListeners(Integer count) {
    }

    /**
     * The contexts array and both option maps are not read at this layer, so the keys and entries
     * they must hold are set by the base class.
     */
    @Override
    @ReactMethod
    public void start(ReadableArray contexts, ReadableMap debugOptions, ReadableMap options, Promise promise) {
        super.start(contexts, debugOptions, options, promise);
    }

    /**
     * No input is taken. Bridge methods return void, so the time value can only come back through
     * the promise.
     */
    @Override
    @ReactMethod
    public void currentTimeMillis(Promise promise) {
        super.currentTimeMillis(promise);
    }

    @Override
    @ReactMethod
    public void refreshClock(Promise promise) {
        super.refreshClock(promise);
    }

    @Override
    @ReactMethod
    public void isEmulator(Promise promise) {
        super.isEmulator(promise);
    }

    @Override
    @ReactMethod
    public void setAlwaysNonceOnlyAttestation(boolean always, Promise promise) {
        super.setAlwaysNonceOnlyAttestation(always, promise);
    }

    @Override
    @ReactMethod
    public void isAlwaysNonceOnlyAttestation(Promise promise) {
        super.isAlwaysNonceOnlyAttestation(promise);
    }

    @Override
    @ReactMethod
    public void getDeviceId(Promise promise) {
        super.getDeviceId(promise);
    }

    @Override
    @ReactMethod
    public void getDeviceInfo(Promise promise)  {
        super.getDeviceInfo(promise);
    }

    @Override
    @ReactMethod
    public void setClockEnabled(boolean enabled, Promise promise) {
        super.setClockEnabled(enabled, promise);
    }

    @Override
    @ReactMethod
    public void isClockEnabled(Promise promise) {
        super.isClockEnabled(promise);
    }

    @Override
    @ReactMethod
    public void invalidateClock(Promise promise) {
        super.invalidateClock(promise);
    }

    /**
     * All four numbers are double because JavaScript numbers cross the bridge as doubles. Any
     * rounding to whole units happens in the base class, not here.
     */
    @Override
    @ReactMethod
    public void calibrateClock(double time, double precision, double maximumRoundTripTime, double maximumTimeDifference, Promise promise) {
        super.calibrateClock(time, precision, maximumRoundTripTime, maximumTimeDifference, promise);
    }

    @Override
    @ReactMethod
    public void clearKeysSabotage(Promise promise) {
        super.clearKeysSabotage(promise);
    }

    /**
     * The sabotage config map is forwarded as is, and its keys are interpreted by the base class.
     * The clear variants above and below take no config.
     */
    @Override
    @ReactMethod
    public void setKeysSabotage(ReadableMap config, Promise promise) {
        super.setKeysSabotage(config, promise);
    }

    @Override
    @ReactMethod
    public void clearAttestationSabotage(Promise promise) {
        super.clearAttestationSabotage(promise);
    }

    @Override
    @ReactMethod
    public void setAttestationSabotage(ReadableMap config, Promise promise) {
        super.setAttestationSabotage(config, promise);
    }

    /**
     * The leading contextId and tokenId pair seen here is also the first pair of arguments in
     * fifteen methods from here on, always passed on unchanged.
     */
    @Override
    @ReactMethod
    public void createPendingNewToken(String contextId, String tokenId, String nonce, Promise promise) {
        super.createPendingNewToken(contextId, tokenId, nonce, promise);
    }

    @Override
    @ReactMethod
    public void convertPendingNewTokenToActiveToken(String contextId, String tokenId, String token, Promise promise) {
        super.convertPendingNewTokenToActiveToken(contextId, tokenId, token, promise);
    }

    @Override
    @ReactMethod
    public void createPendingRenewToken(String contextId, String tokenId, String securityContext, String nonce, Promise promise) {
        super.createPendingRenewToken(contextId, tokenId, securityContext, nonce, promise);
    }

    /**
     * Both the old and the new token strings are forwarded. Which one survives is decided by the
     * base class.
     */
    @Override
    @ReactMethod
    public void convertPendingRenewTokenToActiveToken(String contextId, String tokenId, String oldToken, String newToken, Promise promise) {
        super.convertPendingRenewTokenToActiveToken(contextId, tokenId, oldToken, newToken, promise);
    }

    @Override
    @ReactMethod
    public void populatePendingTokenAttestation(String contextId, String tokenId, Promise promise) {
        super.populatePendingTokenAttestation(contextId, tokenId, promise);
    }

    @Override
    @ReactMethod
    public void populatePendingTokenNonceOnlyAttestation(String contextId, String tokenId, Promise promise) {
        super.populatePendingTokenNonceOnlyAttestation(contextId, tokenId, promise);
    }

    @Override
    @ReactMethod
    public void removePendingTokenAttestation(String contextId, String tokenId, Promise promise) {
        super.removePendingTokenAttestation(contextId, tokenId, promise);
    }


    /**
     * The code and message are forwarded as given, so an error reported from JavaScript keeps its
     * own code text. The verification variant below works the same way.
     */
    @Override
    @ReactMethod
    public void populatePendingTokenAttestationCreationError(String contextId, String tokenId, String code, String message, Promise promise) {
        super.populatePendingTokenAttestationCreationError(contextId, tokenId, code, message, promise);
    }

    @Override
    @ReactMethod
    public void populatePendingTokenAttestationVerificationError(String contextId, String tokenId, String code, String message, Promise promise) {
        super.populatePendingTokenAttestationVerificationError(contextId, tokenId, code, message, promise);
    }

    @Override
    @ReactMethod
    public void clearPendingRenewableToken(String contextId, String tokenId, Promise promise) {
        super.clearPendingRenewableToken(contextId, tokenId, promise);
    }

    @Override
    @ReactMethod
    public void convertPendingTokenToActiveTokenWhichMustBeRenewed(String contextId, String tokenId, String token, String renewableToken, Promise promise) {
        super.convertPendingTokenToActiveTokenWhichMustBeRenewed(contextId, tokenId, token, renewableToken, promise);
    }

    @Override
    @ReactMethod
    public void buildReattestation(String contextId, String tokenId, String nonce, Promise promise) {
        super.buildReattestation(contextId, tokenId, nonce, promise);
    }

    /**
     * The reattestation container arrives as a JSON string rather than a ReadableMap, so parsing
     * it, and any failure to parse, are left to the base class.
     */
    @Override
    @ReactMethod
    public void markReattestation(String contextId, String tokenId, String reattestationTokenContainerJson, Promise promise) {
        super.markReattestation(contextId, tokenId, reattestationTokenContainerJson, promise);
    }

    @Override
    @ReactMethod
    public void clearReattestation(String contextId, String tokenId, Promise promise) {
        super.clearReattestation(contextId, tokenId, promise);
    }

    @Override
    @ReactMethod
    public void setPendingTokenPerformAttestation(String contextId, String tokenId, boolean performAttestation, Promise promise) {
        super.setPendingTokenPerformAttestation(contextId, tokenId, performAttestation, promise);
    }

    /**
     * Only a contextId is taken here, as in clearByContextId below. No tokenId reaches these two
     * calls.
     */
    @Override
    @ReactMethod
    public void getToken(String contextId, Promise promise) {
        super.getToken(contextId, promise);
    }

    @Override
    @ReactMethod
    public void clearByContextId(String contextId, Promise promise) {
        super.clearByContextId(contextId, promise);
    }

    /**
     * The option string and debugOptions map go through unvalidated, as do the option strings of
     * updateInspectionNonces and clearInspectionNonces.
     */
    @Override
    @ReactMethod
    public void beginInspection(String option, ReadableMap debugOptions, Promise promise) {
        super.beginInspection(option, debugOptions, promise);
    }

    @Override
    @ReactMethod
    public void endInspection(Promise promise) {
        super.endInspection(promise);
    }

    @Override
    @ReactMethod
    public void updateInspectionNonces(String option, ReadableMap nonces, Promise promise) {
        super.updateInspectionNonces(option, nonces, promise);
    }

    @Override
    @ReactMethod
    public void clearInspectionNonces(String option, Promise promise) {
        super.clearInspectionNonces(option, promise);
    }

    /**
     * The cm value is a double, so fractional centimetres such as 2.5 pass through intact. The
     * conversion itself happens in the base class.
     */
    @Override
    @ReactMethod
    public void convertCmToPoints(double cm, Promise promise) {
        super.convertCmToPoints(cm, promise);
    }

    @Override
    @ReactMethod
    public void encodeNonceAsVisualCode(String nonce, Promise promise) {
        super.encodeNonceAsVisualCode(nonce, promise);
    }

    /**
     * The two ReadableArray arguments and the includeDevicePublicKey flag are forwarded alongside
     * contextId. No tokenId is taken.
     */
    @Override
    @ReactMethod
    public void encodeAsSecureContainer(String contextId, String data, ReadableArray signAuthenticationData, ReadableArray signVisualStatus, boolean includeDevicePublicKey, Promise promise) {
        super.encodeAsSecureContainer(contextId, data, signAuthenticationData, signVisualStatus, includeDevicePublicKey, promise);
    }
}
