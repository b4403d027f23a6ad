/*
 * Bridges JavaScript calls to the native token store. Every exported method queues a named task on
 * one single-thread executor, so calls run one at a time in submission order. Each task settles
 * its promise through resolve, reject or rejectWith. start must run first: it builds the network
 * time clock, the token store and the registry of token contexts that later calls look up. Token
 * calls move a context between no token, a pending token with fresh keys, and an active token that
 * may carry a pending renewal; each persists through editProperties before touching in-memory
 * state, then bumps the context's update counter. Inspection calls drive a barcode update session
 * and a timer-driven queue of decrypted visual-code nonces, both shared through listener hubs.
 */
package no.obnelin.abt.android.token.core.reactnative;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import android.util.Base64;

import com.facebook.react.bridge.WritableArray;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.android.play.core.integrity.model.IntegrityErrorCode;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;

import java.security.PrivateKey;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import app.attest.ActionToken;
import app.attest.AttestRequest;
import app.attest.AttestRequestBuilder;
import app.attest.DeviceAttestation;
import app.barcode.BarcodeUpdateService;
import app.barcode2.BarcodeListenerHub;
import app.adapters.WrapperAdapter;
import app.bridge.MixedHandler;
import app.bridge2.EventEmitter;
import app.deviceinfo.EncryptedNonce;
import app.deviceinfo.EncryptedNonces;
import app.ticket.VisualTicket;
import app.ticket.VisualTicketNonce;
import code.CodeSession;
import com.google.protobuf.CodedInputStream;
import events.EventPayload;
import java.security.MessageDigest;
import no.obnelin.abt.android.token.exception.UnableToDecryptException;
import scanner.view.CodeListenerHub;
import visualcode.VisualCode;
import app.core.ObjectWrapper;
import app.device.token.DeviceStatus;
import app.device.token.DeviceStatusReport;
import app.device.token.DeviceStatusReportBuilder;
import app.device.token.SignedPayloads;
import app.deviceinfo.TokenAction;
import app.error.TokenModuleConfig;
import keys.DecryptionKey;
import keystore.KeystoreTypes;
import keystore.locked.Keystore;
import no.obnelin.abt.android.token.attestation.DeviceAttestationException;
import no.obnelin.abt.android.token.attestation.exception.*;
import refresh.TokenRefresher;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.deviceinfo.DeviceInfo;
import app.deviceinfo.DeviceInfoBuilder;
import app.deviceinfo.DeviceInfoType;
import app.error.ErrorCode;
import app.error.NamedRunnable;
import app.error.NativeLogger;
import app.error.TokenActionRunnable;
import app.error.TokenCallbackAdapter;
import app.error.TokenMapRunnable;
import app.error.TokenModuleRunnable;
import app.error.TokenNamedPromiseRunnable;
import app.error.TokenPromiseRunnable;
import app.error.TokenPromiseTask;
import app.error.TokenResultAdapter;
import app.error.TokenRunnable;
import app.error.TokenTaskRunnable;
import app.mapbox2.MapResultCallback;
import app.networktime.DiscardRejectHandler;
import app.networktime.DriftCorrectedClock;
import app.networktime.NetworkTimeClock;
import app.network.TokenPropertyStore;
import app.ntp.DelegatingClock;
import app.ntp.TaskRunner;
import app.ntp.TimeThreadFactory;
import config.TokenConfig;
import cryptoconfig.CryptoConfig;
import errors.ErrorCodes;
import garlatra.AliasContext;
import garlatra.AliasKey;
import garlatra.AttestedToken;
import garlatra.PendingToken;
import garlatra.PreferencesEditor;
import garlatra.TokenBase;
import garlatra.TokenRegistry;
import garlatra.TokenStoreFactory;
import util.MultiHolder;
import keystore.TokenOptions;
import provider.ClockFactory;
import tokenstore.TokenStore;
import tokensupport.ErrorLogger;

/**
 * The token core that JavaScript reaches through TokenStateModule: each method runs its work as a
 * NamedRunnable on the module's executor and settles its promise; a failure rejects with the
 * ErrorCode name of the exception and its message.
 */
public abstract class AbstractTokenCoreModule extends ReactContextBaseJavaModule {

    /** The module's logger; start replaces it with one from its config. */
    public NativeLogger log;
    /** The name of the task that runs now, or null. */
    public volatile String currentTaskName;
    /** The token contexts that start was given, by context id. */
    public volatile TokenRegistry tokenContexts = new TokenRegistry(new HashMap<>());

    /**
     * Single worker thread, so tasks never overlap and the volatile fields are written by one
     * thread at a time while other threads read them. After invalidate shuts it down, further
     * execute calls throw RejectedExecutionException.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new TimeThreadFactory());
    /**
     * Null until start finishes; store() turns that into an IllegalStateException, which callers
     * reject with.
     */
    public volatile TokenStore tokenStore;
    /**
     * Kept apart from the store, so refreshStartedClock and closeClock can reach the clock without
     * going through store().
     */
    public volatile DriftCorrectedClock clock;
    /**
     * When true, attestPendingToken skips Play Integrity and takes the nonce-only path.
     */
    public volatile boolean alwaysNonceOnlyAttestation;
    /** The attestation error that setAttestationSabotage chose, or null. */
    public volatile ErrorCode attestationSabotage;

    public AbstractTokenCoreModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // A default logger, so failures before start are still logged; start replaces it with the
        // config's logger.
        log = new NativeLogger(reactContext, "TokenState");
    }

    @Override
    public String getName() {
        return "TokenState";
    }

    /**
     * Every exported call goes through here with its name; no token work runs on the caller's
     * thread.
     */
    private void run(String taskName, Runnable task) {
        executor.execute(new NamedRunnable(this, taskName, task));
    }

    /** Rejects with the ErrorCode name of the failure and its message. */
    static void reject(AbstractTokenCoreModule module, Promise promise, Throwable e) {
        // The code is chosen from the throwable itself, and its errorName becomes the rejection
        // code JavaScript sees.
        ErrorCode code = ErrorCodes.fromThrowable(e);
        // Throwables that are not Exceptions are wrapped for the log only; the original still goes
        // to promise.reject.
        module.log.logWarnWithCause("Failed " + module.currentTaskName,
                e instanceof Exception ? (Exception) e : new RuntimeException(e));
        // A null message falls back to the class name: a bare IllegalStateException rejects with
        // the message "IllegalStateException".
        promise.reject(code.errorName, e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName(), e);
    }

    /** Rejects with a code and message of the module's own checks. */
    public static void rejectWith(AbstractTokenCoreModule module, ErrorCode code, String message, Promise promise) {
        // Logged as a warning without a stack trace, unlike reject, because these failures come
        // from argument or state checks.
        module.log.logWarn(message);
        promise.reject(code.errorName, message);
    }

    private TokenStore store() {
        // Read once into a local, so the null check and the returned value are the same even if
        // start publishes a new store in between.
        TokenStore store = tokenStore;
        if (store == null) {
            throw new IllegalStateException("start has not been called");
        }
        return store;
    }

    /** The context of that id, or null after rejecting with TokenContextNotFoundError. */
    private AliasContext context(String contextId, Promise promise) {
        // Null and empty ids both count as missing. Callers stop on a null return, because the
        // promise has already been rejected.
        if (contextId == null || contextId.isEmpty()) {
            rejectWith(this, ErrorCode.MethodParameterMissingError, "Expected token context id", promise);
            return null;
        }
        // The cast relies on the registry holding only AliasContext values, which is what start
        // fills it with.
        AliasContext context = (AliasContext) tokenContexts.lookup(contextId);
        if (context == null) {
            rejectWith(this, ErrorCode.TokenContextNotFoundError, "Token context " + contextId + " not found", promise);
        }
        return context;
    }

    /**
     * A null map, an absent key or a JSON null all give the fallback.
     */
    private static String string(ReadableMap map, String key, String fallback) {
        return map != null && map.hasKey(key) && !map.isNull(key) ? map.getString(key) : fallback;
    }

    /**
     * Same fallback rule as string; bridge numbers arrive as doubles, and callers cast them to
     * long or int.
     */
    private static double number(ReadableMap map, String key, double fallback) {
        return map != null && map.hasKey(key) && !map.isNull(key) ? map.getDouble(key) : fallback;
    }

    // ---- start

    /**
     * Makes a token context for each id, the network clock (NTP host, timeout and attempts from
     * the options) and the token store, and loads each context's stored token.
     */
    public void start(ReadableArray contexts, ReadableMap debugOptions, ReadableMap options, Promise promise) {
        run("start", () -> {
            try {
                ReactApplicationContext context = getReactApplicationContext();
                CryptoConfig config = new CryptoConfig(context);
                // Replaced first, so every later failure inside start is logged through the
                // config's logger.
                log = config.createLogger("TokenState");
                // Put into the config before the store is built from it, so the store sees the
                // sabotage entry from the beginning.
                if (debugOptions != null && debugOptions.hasKey("SabotageTokenKeyStore")) {
                    config.entries.put("SabotageTokenKeyStore", debugOptions.getMap("SabotageTokenKeyStore"));
                }
                // A missing host stays null and is passed on; the defaults are 5000 ms and 3
                // attempts.
                String host = string(options, "ntpHost", null);
                long timeout = (long) number(options, "ntpTimeoutMillis", 5000);
                int attempts = (int) number(options, "ntpAttempts", 3);
                // Core size 0 with a SynchronousQueue means no task waits in a queue. Each task
                // gets an idle or a new thread, up to attempts + 4 threads (7 with the default 3
                // attempts), and the discard handler receives anything beyond that. Idle threads
                // end after 30 seconds.
                ThreadPoolExecutor clockExecutor = new ThreadPoolExecutor(0, attempts + 4, 30, TimeUnit.SECONDS,
                        new SynchronousQueue<>(), new TimeThreadFactory(), new DiscardRejectHandler());
                DelegatingClock sntp = new DelegatingClock(new ClockFactory(context, clockExecutor), host, timeout, attempts);
                NetworkTimeClock networkClock = new NetworkTimeClock(sntp, context, new Handler(Looper.getMainLooper()));
                // The two clocks refer to each other, so this back link can only be set once both
                // exist.
                sntp.delegate = networkClock;
                // Reads by JavaScript and by the store go through this drift-corrected clock,
                // which delegates to the network clock.
                DriftCorrectedClock clock = new DriftCorrectedClock();
                clock.delegate = networkClock;
                this.clock = clock;

                TokenStoreFactory factory = new TokenStoreFactory();
                factory.context = context;
                factory.clientId = string(options, "clientId", null);
                factory.tokenEndpoint = string(options, "tokenEndpoint", null);
                factory.refreshWindow = (long) number(options, "refreshWindow", 0);
                factory.cryptoConfig = config;
                factory.timeSource = clock;
                factory.timeoutMillis = -1;
                TokenStore store = factory.createTokenStore();

                HashMap<String, AliasKey> entries = new HashMap<>();
                // Each context's stored token is loaded before the registry is published. A
                // repeated id loads twice and leaves the later context in the map.
                for (int i = 0; i < contexts.size(); i++) {
                    String id = contexts.getString(i);
                    AliasContext aliasContext = new AliasContext(id);
                    store.refresher.loadToken(aliasContext);
                    entries.put(id, aliasContext);
                }
                // Published only after every step has succeeded, so a failing start leaves the
                // previous registry and store in place.
                tokenContexts = new TokenRegistry(entries);
                tokenStore = store;
                promise.resolve(null);
            } catch (Exception e) {
                reject(this, promise, e);
            }
        });
    }

    // ---- clock

    /** Runs a clock call that answers (or, as null, does not) and resolves with the answer. */
    private void runOnClock(String taskName, Promise promise, java.util.concurrent.Callable<Object> work) {
        // Whatever the callable returns, null included, becomes the resolved value; any exception,
        // including a missing start, rejects.
        run(taskName, () -> {
            try {
                promise.resolve(work.call());
            } catch (Exception e) {
                reject(this, promise, e);
            }
        });
    }

    public void currentTimeMillis(Promise promise) {
        // Cast to double because JavaScript numbers are doubles.
        runOnClock("currentTimeMillis", promise, () -> (double) store().clock.getTimeMillis());
    }

    public void refreshClock(Promise promise) {
        runOnClock("refreshClock", promise, () -> { store().clock.refresh(); return null; });
    }

    public void setClockEnabled(boolean enabled, Promise promise) {
        runOnClock("setClockEnabled", promise, () -> { store().clock.setEnabled(enabled); return null; });
    }

    public void isClockEnabled(Promise promise) {
        runOnClock("isClockEnabled", promise, () -> store().clock.isEnabled());
    }

    public void invalidateClock(Promise promise) {
        runOnClock("invalidateClock", promise, () -> { store().clock.invalidate(); return null; });
    }

    /**
     * A server time read with a round trip of precision milliseconds: the request went out
     * precision milliseconds before now. A round trip longer than maximumRoundTripTime is not
     * precise enough and changes nothing; a time within maximumTimeDifference of the clock needs
     * no calibration. Resolves whether the clock was calibrated.
     */
    public void calibrateClock(double time, double precision, double maximumRoundTripTime, double maximumTimeDifference, Promise promise) {
        run("calibrateClock", () -> {
            try {
                DriftCorrectedClock clock = store().clock;
                // One system clock reading serves as both local receive times passed to update
                // below.
                long now = System.currentTimeMillis();
                // Example: precision 120, maximumRoundTripTime 500, clock at 10000, time 12500 and
                // maximumTimeDifference 1000. Since 120 ≤ 500 and 2500 > 1000, the clock is
                // updated. With precision 600, or with time 10800, nothing changes and false is
                // resolved.
                if (precision > maximumRoundTripTime || Math.abs(time - clock.getTimeMillis()) <= maximumTimeDifference) {
                    promise.resolve(false);
                    return;
                }
                // The request is taken to have left precision milliseconds before now: now 50000
                // and precision 120 give 49880 as the send time.
                clock.update(now, now, now - (long) precision, (long) time);
                promise.resolve(true);
            } catch (Exception e) {
                reject(this, promise, e);
            }
        });
    }

    /** Refreshes the clock once the module has started. */
    public static void refreshStartedClock(AbstractTokenCoreModule module) {
        // Null before start, in which case nothing happens.
        DriftCorrectedClock clock = module.clock;
        if (clock != null) {
            clock.refresh();
        }
    }

    /** Closes the clock when the module goes. */
    public static void closeClock(AbstractTokenCoreModule module) {
        // Failures are logged, not thrown, so teardown of the module continues.
        try {
            DriftCorrectedClock clock = module.clock;
            if (clock != null) {
                clock.close();
            }
        } catch (Exception e) {
            module.log.logWarnWithCause("Unable to close clock", e);
        }
    }

    public void invalidate() {
        // Queued behind any pending tasks. shutdown then refuses new submissions but lets the
        // queued ones, this one included, run to the end.
        executor.execute(new TokenModuleRunnable(this, 1));
        executor.shutdown();
    }

    // ---- device

    public void isEmulator(Promise promise) {
        run("isEmulator", () -> promise.resolve(isEmulatorDevice()));
    }

    static boolean isEmulatorDevice() {
        // A single match on any of these build strings is enough to report an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    public void setAlwaysNonceOnlyAttestation(boolean always, Promise promise) {
        run("setAlwaysNonceOnlyAttestation", () -> {
            // Written on the executor thread; attestPendingToken reads it there too, so it applies
            // to every later attestation call.
            alwaysNonceOnlyAttestation = always;
            promise.resolve(null);
        });
    }

    public void isAlwaysNonceOnlyAttestation(Promise promise) {
        run("isAlwaysNonceOnlyAttestation", () -> promise.resolve(alwaysNonceOnlyAttestation));
    }

    public void getDeviceId(Promise promise) {
        run("getDeviceId", () -> promise.resolve(deviceId(getReactApplicationContext())));
    }

    static String deviceId(Context context) {
        // Settings.Secure.getString may return null; deviceInfo then leaves the device id entry
        // out.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** What the token server is told about the device, one entry per kind. */
    public static List<DeviceInfo> deviceInfo(Context context) {
        String versionName = null;
        long versionCode = 0;
        // If the package lookup fails, the name stays null and its entry is skipped, while the
        // code stays 0 and is still sent as "0".
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (Exception ignore) {
        }
        List<DeviceInfo> list = new ArrayList<>();
        addInfo(list, DeviceInfoType.DEVICE_INFO_TYPE_APPLICATION_ID, context.getPackageName());
        addInfo(list, DeviceInfoType.DEVICE_INFO_TYPE_OS_API_LEVEL, String.valueOf(Build.VERSION.SDK_INT));
        addInfo(list, DeviceInfoType.DEVICE_INFO_TYPE_OS_VERSION, Build.VERSION.RELEASE);
        addInfo(list, DeviceInfoType.DEVICE_INFO_TYPE_MANUFACTURER, Build.MANUFACTURER);
        addInfo(list, DeviceInfoType.DEVICE_INFO_TYPE_MODEL_ID, Build.MODEL);
        addInfo(list, DeviceInfoType.DEVICE_INFO_TYPE_DEVICE_ID, deviceId(context));
        addInfo(list, DeviceInfoType.DEVICE_INFO_TYPE_APPLICATION_VERSION, versionName);
        addInfo(list, DeviceInfoType.DEVICE_INFO_TYPE_APPLICATION_VERSION_CODE, String.valueOf(versionCode));
        return list;
    }

    private static void addInfo(List<DeviceInfo> list, DeviceInfoType type, String value) {
        // A null value produces no entry, not an empty one.
        if (value != null) {
            DeviceInfoBuilder builder = DeviceInfo.newBuilder();
            builder.setType(type);
            builder.setValue(value);
            list.add(builder.build());
        }
    }

    public void getDeviceInfo(Promise promise) {
        run("getDeviceInfo", () -> {
            WritableMap map = Arguments.createMap();
            for (DeviceInfo info : deviceInfo(getReactApplicationContext())) {
                // Keyed by enum name, for example DEVICE_INFO_TYPE_MODEL_ID.
                map.putString(info.getType().name(), info.getValue());
            }
            promise.resolve(map);
        });
    }

    public void convertCmToPoints(double cm, Promise promise) {
        run("convertCmToPoints", () -> {
            android.util.DisplayMetrics metrics = getReactApplicationContext().getResources().getDisplayMetrics();
            // Centimetres to inches, to physical pixels by horizontal dpi, then to
            // density-independent points. Example: 1 cm at xdpi 420 and density 2.625 gives 1 /
            // 2.54 × 420 / 2.625 ≈ 63.
            promise.resolve(cm / 2.54 * metrics.xdpi / metrics.density);
        });
    }

    // ---- sabotage

    public void setKeysSabotage(ReadableMap config, Promise promise) {
        run("setKeysSabotage", new TokenMapRunnable(this, config, promise, 0));
    }

    public void setAttestationSabotage(ReadableMap config, Promise promise) {
        run("setAttestationSabotage", new TokenMapRunnable(this, config, promise, 1));
    }

    public void clearKeysSabotage(Promise promise) {
        run("clearKeysSabotage", new TokenPromiseTask(this, promise, 0));
    }

    public void clearAttestationSabotage(Promise promise) {
        run("clearAttestationSabotage", new TokenPromiseTask(this, promise, 1));
    }

    /** Sets each fail flag of the key options that the map names, e.g. {failCreateKey: true}. */
    public static void applyKeysSabotage(AbstractTokenCoreModule module, ReadableMap config, Promise promise) {
        try {
            // Needs a started store; before start this throws, and the promise is rejected through
            // reject.
            TokenOptions options = module.store().options;
            ReadableMapKeySetIterator keys = config.keySetIterator();
            while (keys.hasNextKey()) {
                String key = keys.nextKey();
                // Only public fields are found. A key naming no field throws NoSuchFieldException,
                // which is answered below as an invalid parameter carrying the missing name.
                Field field = TokenOptions.class.getField(key);
                // Only boolean fields whose names start with "fail" may be set; any other field is
                // refused through the generic reject path.
                if (!key.startsWith("fail") || field.getType() != boolean.class) {
                    throw new IllegalArgumentException("Unknown key sabotage " + key);
                }
                // Keys are applied one at a time, so flags set before a failing key stay set after
                // the rejection.
                field.setBoolean(options, config.getBoolean(key));
            }
            promise.resolve(null);
        } catch (NoSuchFieldException e) {
            rejectWith(module, ErrorCode.MethodParameterValueInvalidError, "Unknown key sabotage " + e.getMessage(), promise);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    /** Chooses the attestation error to raise, by its error name: {error: "...Error"}. */
    public static void applyAttestationSabotage(AbstractTokenCoreModule module, ReadableMap config, Promise promise) {
        // A missing error name is null, matches no code and ends in the rejection below.
        String name = string(config, "error", null);
        for (ErrorCode code : ErrorCode.values()) {
            // Only concrete DeviceAttestationException subclasses qualify, because
            // attestPendingToken instantiates the chosen type reflectively.
            if (code.errorName.equals(name) && code.exceptionType != null
                    && no.obnelin.abt.android.token.attestation.DeviceAttestationException.class.isAssignableFrom(code.exceptionType)
                    && !java.lang.reflect.Modifier.isAbstract(code.exceptionType.getModifiers())) {
                module.attestationSabotage = code;
                promise.resolve(null);
                return;
            }
        }
        rejectWith(module, ErrorCode.MethodParameterValueInvalidError, "Unknown attestation error " + name, promise);
    }

    public static void resetKeysSabotage(AbstractTokenCoreModule module, Promise promise) {
        try {
            TokenOptions options = module.store().options;
            // Only the flags listed here are cleared; any other fail flag keeps its value.
            options.failContainsAlias = false;
            options.failCreateKey = false;
            options.failDeleteKey = false;
            options.failGetKey = false;
            options.failGetCertificate = false;
            options.failSign = false;
            options.failLoad = false;
            options.failListAliases = false;
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    public static void resetAttestationSabotage(AbstractTokenCoreModule module, Promise promise) {
        // Takes effect on the next attestPendingToken call; a running attestation is not affected.
        module.attestationSabotage = null;
        promise.resolve(null);
    }

    // ---- token lifecycle

    public void createPendingNewToken(String contextId, String tokenId, String nonce, Promise promise) {
        run("createPendingNewToken", new TokenRunnable(this, contextId, promise, tokenId, nonce, 0));
    }

    public void convertPendingNewTokenToActiveToken(String contextId, String tokenId, String token, Promise promise) {
        run("convertPendingNewTokenToActiveToken", new TokenRunnable(this, contextId, promise, tokenId, token, 1));
    }

    public void buildReattestation(String contextId, String tokenId, String nonce, Promise promise) {
        run("buildReattestation", new TokenRunnable(this, contextId, promise, tokenId, nonce, 2));
    }

    public void markReattestation(String contextId, String tokenId, String reattestationTokenContainerJson, Promise promise) {
        run("markReattestation", new TokenRunnable(this, contextId, promise, tokenId, reattestationTokenContainerJson, 3));
    }

    public void createPendingRenewToken(String contextId, String tokenId, String securityContext, String nonce, Promise promise) {
        run("createPendingRenewToken", new TokenActionRunnable(this, contextId, promise, tokenId, securityContext, nonce, 0));
    }

    public void convertPendingRenewTokenToActiveToken(String contextId, String tokenId, String oldToken, String newToken, Promise promise) {
        run("convertPendingRenewTokenToActiveToken", new TokenActionRunnable(this, contextId, promise, tokenId, oldToken, newToken, 1));
    }

    public void convertPendingTokenToActiveTokenWhichMustBeRenewed(String contextId, String tokenId, String token, String renewableToken, Promise promise) {
        run("convertPendingTokenToActiveTokenWhichMustBeRenewed", new TokenActionRunnable(this, contextId, promise, tokenId, token, renewableToken, 2));
    }

    public void populatePendingTokenAttestationCreationError(String contextId, String tokenId, String code, String message, Promise promise) {
        run("populatePendingTokenAttestationCreationError", new TokenActionRunnable(this, contextId, promise, tokenId, code, message, 3));
    }

    public void populatePendingTokenAttestationVerificationError(String contextId, String tokenId, String code, String message, Promise promise) {
        run("populatePendingTokenAttestationVerificationError", new TokenActionRunnable(this, contextId, promise, tokenId, code, message, 4));
    }

    public void populatePendingTokenAttestation(String contextId, String tokenId, Promise promise) {
        run("populatePendingTokenAttestation", new TokenTaskRunnable(0, promise, contextId, tokenId, this));
    }

    public void populatePendingTokenNonceOnlyAttestation(String contextId, String tokenId, Promise promise) {
        run("populatePendingTokenNonceOnlyAttestation", new TokenTaskRunnable(this, contextId, tokenId, promise));
    }

    public void removePendingTokenAttestation(String contextId, String tokenId, Promise promise) {
        run("removePendingTokenAttestation", new TokenTaskRunnable(this, contextId, promise, tokenId));
    }

    public void clearPendingRenewableToken(String contextId, String tokenId, Promise promise) {
        run("clearPendingRenewableToken", new TokenTaskRunnable(3, promise, contextId, tokenId, this));
    }

    public void clearReattestation(String contextId, String tokenId, Promise promise) {
        run("clearReattestation", new TokenTaskRunnable(4, promise, contextId, tokenId, this));
    }

    public void setPendingTokenPerformAttestation(String contextId, String tokenId, boolean performAttestation, Promise promise) {
        run("setPendingTokenPerformAttestation", () ->
                new MultiHolder(this, new MapResultCallback(this, promise, performAttestation)).lookupToken(contextId, tokenId, promise));
    }

    public void getToken(String contextId, Promise promise) {
        run("getToken", new TokenNamedPromiseRunnable(this, contextId, promise, 0));
    }

    public void clearByContextId(String contextId, Promise promise) {
        run("clearByContextId", new TokenNamedPromiseRunnable(this, contextId, promise, 1));
    }

    /** A new pending token: its keys (the nonce as attestation challenge), stored; resolves its attestation request. */
    public static void doCreatePendingNewToken(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId, String nonce) {
        // Rejects and returns null for a missing token id or an unknown context.
        AliasContext context = module.tokenContext(contextId, tokenId, promise);
        if (context == null) {
            return;
        }
        try {
            // Keys are created first, with the decoded nonce as their attestation challenge.
            PendingToken pending = module.newPendingToken(context, tokenId, nonce);
            // Persisted before memory changes, so a failed save leaves context.token as it was and
            // the promise rejected.
            module.savePending(context, pending, false, null);
            TokenPropertyStore properties = module.store().refresher.propertyStore;
            properties.runLocked(new TaskRunner(1, properties, contextId));
            // This context becomes the store's current context.
            module.store().currentContext = context;
            context.token = pending;
            // Bumped on every change to the context's token state, here and in every other token
            // call.
            context.updateCounter.incrementAndGet();
            // Resolves the base64 AttestRequest that the server needs to attest these new keys.
            promise.resolve(module.attestRequest(pending));
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    /** The server's token for the pending new token makes it the active token. */
    public static void doConvertPendingNewTokenToActiveToken(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId, String token) {
        AliasContext context = module.tokenContext(contextId, tokenId, promise);
        if (context == null) {
            return;
        }
        // Both the kind and the id must match: an active token, no token or another pending id all
        // reject as not found.
        if (!(context.token instanceof PendingToken) || !tokenId.equals(context.token.tokenId)) {
            rejectWith(module, ErrorCode.TokenNotFoundError, "Token " + tokenId + " not found", promise);
            return;
        }
        try {
            // activate also refuses a server token issued for a different token id.
            AttestedToken active = module.activate((PendingToken) context.token, token);
            // Saving the active token and clearing the pending entry are committed together in one
            // edit.
            module.editProperties(context, editor -> {
                saveToken(editor, active);
                editor.clearPendingNewToken();
            });
            context.token = active;
            context.updateCounter.incrementAndGet();
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    /** The active token's attestation request for a new nonce: its public keys and device info, base64. */
    public static void doBuildReattestation(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId, String nonce) {
        AttestedToken active = module.activeToken(contextId, tokenId, promise);
        if (active == null) {
            return;
        }
        try {
            DeviceAttestation attestation = DeviceAttestation.newBuilder()
                    .setDeviceAttestationData(module.attestRequestMessage(active, Base64.decode(nonce, Base64.DEFAULT))).build();
            promise.resolve(Base64.encodeToString(attestation.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    /** Keeps the reattestation token container the server gave for the active token. */
    public static void doMarkReattestation(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId, String json) {
        module.storeReattestation(contextId, tokenId, json, promise);
    }

    /** No method dispatches this kind. */
    public static void rejectUnknownOperation(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId, String value) {
        rejectWith(module, ErrorCode.GenericError, "No such operation", promise);
    }

    public static void doPopulatePendingTokenAttestation(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId) {
        new MultiHolder(module, new TokenCallbackAdapter(module, promise, 0)).lookupToken(contextId, tokenId, promise);
    }

    public static void doPopulatePendingTokenNonceOnlyAttestation(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId) {
        new MultiHolder(module, new TokenCallbackAdapter(module, promise, 1)).lookupToken(contextId, tokenId, promise);
    }

    public static void doRemovePendingTokenAttestation(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId) {
        new MultiHolder(module, new TokenCallbackAdapter(module, promise, 2)).lookupToken(contextId, tokenId, promise);
    }

    /** Drops the pending renewal and its keys. */
    public static void doClearPendingRenewableToken(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId) {
        AliasContext context = module.tokenContext(contextId, tokenId, promise);
        if (context == null) {
            return;
        }
        // A renewal can only hang off an active token; with a pending token or none, there is
        // nothing to clear.
        TokenBase token = context.token;
        TokenBase renewal = token instanceof AttestedToken ? ((AttestedToken) token).renewedToken : null;
        if (renewal == null || !tokenId.equals(renewal.tokenId)) {
            rejectWith(module, ErrorCode.RenewTokenNotFoundError, "No pending renewal " + tokenId, promise);
            return;
        }
        try {
            // Properties go first; if deleting the keys then fails, the in-memory renewal stays
            // set and the promise is rejected.
            module.editProperties(context, editor -> {
                editor.clearPendingRenewal();
            });
            // The key store is chosen by the renewal's own keystore type.
            module.keystore(renewal).delete(context, tokenId);
            ((AttestedToken) token).renewedToken = null;
            context.updateCounter.incrementAndGet();
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    public static void doClearReattestation(AbstractTokenCoreModule module, String contextId, Promise promise, String tokenId) {
        module.storeReattestation(contextId, tokenId, null, promise);
    }

    /** The context's active token of that id, or null after rejecting. */
    private AttestedToken activeToken(String contextId, String tokenId, Promise promise) {
        AliasContext context = tokenContext(contextId, tokenId, promise);
        if (context == null) {
            return null;
        }
        // A pending token, no token or another id all reject as not found; a renewal's id does not
        // count as the active token.
        if (!(context.token instanceof AttestedToken) || !tokenId.equals(context.token.tokenId)) {
            rejectWith(this, ErrorCode.TokenNotFoundError, "Token " + tokenId + " not found", promise);
            return null;
        }
        return (AttestedToken) context.token;
    }

    /** Stores (or, for null, removes) the active token's reattestation container. */
    private void storeReattestation(String contextId, String tokenId, String json, Promise promise) {
        AttestedToken active = activeToken(contextId, tokenId, promise);
        if (active == null) {
            return;
        }
        try {
            TokenPropertyStore properties = store().refresher.propertyStore;
            // Written through the raw preferences editor, under the same key that doGetToken reads
            // back.
            editProperties(active.alias, editor -> {
                editor.editor.putString(properties.keyFor(active.alias, "reattestation"), json);
            });
            promise.resolve(null);
        } catch (Exception e) {
            reject(this, promise, e);
        }
    }

    /** A pending renewal of the active token, with its own keys; resolves its attestation request. */
    public static void doCreatePendingRenewToken(Promise promise, String contextId, String tokenId, String securityContext, String nonce, AbstractTokenCoreModule module) {
        AliasContext context = module.tokenContext(contextId, tokenId, promise);
        if (context == null) {
            return;
        }
        // Only an active token can get a renewal; the new token id is not compared with the active
        // one.
        if (!(context.token instanceof AttestedToken)) {
            rejectWith(module, ErrorCode.TokenNotFoundError, "No active token in context " + contextId, promise);
            return;
        }
        try {
            PendingToken pending = module.newPendingToken(context, tokenId, nonce);
            // Saved in the pending-renewal slot, beside the active token's stored entry.
            module.savePending(context, pending, true, null);
            ((AttestedToken) context.token).renewedToken = pending;
            context.updateCounter.incrementAndGet();
            promise.resolve(module.attestRequest(pending));
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    /** The server's token for the pending renewal replaces the active token, whose keys go. */
    public static void doConvertPendingRenewTokenToActiveToken(Promise promise, String contextId, String tokenId, String oldToken, String newToken, AbstractTokenCoreModule module) {
        module.replaceActive(promise, contextId, tokenId, newToken, false);
    }

    /**
     * The pending token becomes active from the server's token, and stays pending as the renewal
     * the active token must get.
     */
    public static void doConvertPendingTokenToActiveTokenWhichMustBeRenewed(Promise promise, String contextId, String tokenId, String token, String renewableToken, AbstractTokenCoreModule module) {
        module.replaceActive(promise, contextId, tokenId, token, true);
    }

    public static void doPopulatePendingTokenAttestationCreationError(Promise promise, String contextId, String tokenId, String code, String message, AbstractTokenCoreModule module) {
        new MultiHolder(module, new TokenResultAdapter(0, promise, code, message, module)).lookupToken(contextId, tokenId, promise);
    }

    public static void doPopulatePendingTokenAttestationVerificationError(Promise promise, String contextId, String tokenId, String code, String message, AbstractTokenCoreModule module) {
        new MultiHolder(module, new TokenResultAdapter(1, promise, code, message, module)).lookupToken(contextId, tokenId, promise);
    }

    /** Attests the pending token through Play Integrity, or with its key certificates only when that is always wanted. */
    public static void attestPendingToken(AbstractTokenCoreModule module, Promise promise, TokenBase token, PendingToken pending) {
        // The flag bypasses Play Integrity entirely; the attestation sabotage is not consulted on
        // that path.
        if (module.alwaysNonceOnlyAttestation) {
            attestPendingTokenNonceOnly(module, promise, token, pending);
            return;
        }
        try {
            ErrorCode sabotage = module.attestationSabotage;
            if (sabotage != null) {
                // Builds the chosen exception type through its Throwable constructor, so the
                // rejection carries that type's ErrorCode.
                throw (Exception) sabotage.exceptionType.getConstructor(Throwable.class)
                        .newInstance(new IllegalStateException("Attestation sabotage"));
            }
            IntegrityManager integrity = IntegrityManagerFactory.create(module.getReactApplicationContext());
            // The nonce is encoded in the URL-safe base64 alphabet without line breaks. The
            // project number comes from the pending token, and newPendingToken sets it to 0.
            Task<IntegrityTokenResponse> request = integrity.requestIntegrityToken(IntegrityTokenRequest.builder()
                    .setNonce(Base64.encodeToString(pending.nonce, Base64.URL_SAFE | Base64.NO_WRAP))
                    .setCloudProjectNumber(pending.googleCloudProjectNumber)
                    .build());
            try {
                // Blocks the executor thread for up to 30 seconds, holding back every other queued
                // call meanwhile.
                Tasks.await(request, 30, TimeUnit.SECONDS);
            } catch (ExecutionException e) {
                // The task's failure is unwrapped and mapped by its integrity error code.
                throw attestationException(e.getCause());
            } catch (TimeoutException e) {
                // A timeout is treated as the local service being unavailable.
                throw new LocalServiceUnavailableDeviceAttestationException(e);
            }
            // Recorded as a PLAY_INTEGRITY attestation whose command is the DeviceAttestation
            // built from the pending token's request; the errors are cleared.
            module.updatePending(token, pending, "PLAY_INTEGRITY", module.deviceAttestation(pending), null, null, null, null, pending.performAttestation);
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    /** The Play Integrity failure as the attestation exception of its error code. */
    static DeviceAttestationException attestationException(Throwable cause) {
        // Anything that did not come from the Integrity API maps to a local service failure.
        if (!(cause instanceof IntegrityServiceException)) {
            return new LocalServiceUnavailableDeviceAttestationException(cause);
        }
        switch (((IntegrityServiceException) cause).getErrorCode()) {
            case IntegrityErrorCode.API_NOT_AVAILABLE: return new ApiNotAvailableDeviceAttestationException(cause);
            case IntegrityErrorCode.PLAY_STORE_NOT_FOUND: return new PlayStoreNotFoundDeviceAttestationException(cause);
            case IntegrityErrorCode.NETWORK_ERROR: return new NetworkErrorDeviceAttestationException(cause);
            case IntegrityErrorCode.PLAY_STORE_ACCOUNT_NOT_FOUND: return new PlayStoreAccountNotFoundDeviceAttestationException(cause);
            case IntegrityErrorCode.APP_NOT_INSTALLED: return new AppNotInstalledDeviceAttestationException(cause);
            case IntegrityErrorCode.PLAY_SERVICES_NOT_FOUND: return new PlayServicesNotFoundDeviceAttestationException(cause);
            case IntegrityErrorCode.APP_UID_MISMATCH: return new AppUidMismatchDeviceAttestationException(cause);
            case IntegrityErrorCode.TOO_MANY_REQUESTS: return new TooManyRequestsDeviceAttestationException(cause);
            case IntegrityErrorCode.CANNOT_BIND_TO_SERVICE: return new CannotBindToServiceDeviceAttestationException(cause);
            // The three nonce errors share one exception type.
            case IntegrityErrorCode.NONCE_TOO_SHORT:
            case IntegrityErrorCode.NONCE_TOO_LONG:
            case IntegrityErrorCode.NONCE_IS_NOT_BASE64: return new NonceDeviceAttestationException(cause);
            case IntegrityErrorCode.GOOGLE_SERVER_UNAVAILABLE: return new GoogleServerUnavailableDeviceAttestationException(cause);
            case IntegrityErrorCode.PLAY_STORE_VERSION_OUTDATED: return new PlayStoreVersionOutdatedDeviceAttestationException(cause);
            case IntegrityErrorCode.PLAY_SERVICES_VERSION_OUTDATED: return new PlayServicesVersionOutdatedDeviceAttestationException(cause);
            case IntegrityErrorCode.CLOUD_PROJECT_NUMBER_IS_INVALID: return new CloudProjectNumberIsInvalidDeviceAttestationException(cause);
            case IntegrityErrorCode.CLIENT_TRANSIENT_ERROR: return new ClientTransientErrorDeviceAttestationException(cause);
            // Codes not listed fall back to an internal error.
            default: return new InternalErrorDeviceAttestationException(cause);
        }
    }

    /** Attests the pending token with its nonce and key certificate chains only. */
    public static void attestPendingTokenNonceOnly(AbstractTokenCoreModule module, Promise promise, TokenBase token, PendingToken pending) {
        try {
            // Saved before the certificates are read, so if reading the chain fails, NONCE_ONLY
            // stays stored while the promise rejects.
            module.updatePending(token, pending, "NONCE_ONLY", module.deviceAttestation(pending), null, null, null, null, pending.performAttestation);
            WritableArray chain = Arguments.createArray();
            // tertiary holds the signing key's certificate chain as a list of byte arrays.
            Object certificates = module.keystore(pending).getTokenKeyPair(pending.alias, pending.tokenId).tertiary;
            for (Object certificate : (List<?>) certificates) {
                chain.pushString(Base64.encodeToString((byte[]) certificate, Base64.NO_WRAP));
            }
            promise.resolve(chain);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    public static void removePendingAttestation(AbstractTokenCoreModule module, Promise promise, TokenBase token, PendingToken pending) {
        try {
            // Drops the attestation command and every recorded error, keeping only the perform
            // flag.
            module.updatePending(token, pending, null, null, null, null, null, null, pending.performAttestation);
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    public static void setAttestationCreationError(AbstractTokenCoreModule module, String code, String message, Promise promise, TokenBase token, PendingToken pending) {
        try {
            // Only the creation error changes: code is stored as the class name and message as the
            // message, while the command and the verification error carry over.
            module.updatePending(token, pending, null, pending.pendingCommand, code, message,
                    pending.verificationErrorReason, pending.verificationErrorCode, pending.performAttestation);
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    public static void setAttestationVerificationError(AbstractTokenCoreModule module, String code, String message, Promise promise, TokenBase token, PendingToken pending) {
        try {
            // Order matters: message becomes the verification reason and code the verification
            // code; the creation error and command carry over.
            module.updatePending(token, pending, null, pending.pendingCommand, pending.creationErrorClassName,
                    pending.creationErrorMessage, message, code, pending.performAttestation);
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    public static void setPerformAttestation(AbstractTokenCoreModule module, boolean performAttestation, Promise promise, TokenBase token, PendingToken pending) {
        try {
            // Everything carries over except the perform flag.
            module.updatePending(token, pending, null, pending.pendingCommand, pending.creationErrorClassName,
                    pending.creationErrorMessage, pending.verificationErrorReason, pending.verificationErrorCode, performAttestation);
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    // ---- token helpers

    /** The context of a token call, or null after rejecting a missing id or an unknown context. */
    private AliasContext tokenContext(String contextId, String tokenId, Promise promise) {
        // The token id is checked only when a context id is present; a missing context id is
        // rejected by context instead.
        if (contextId != null && !contextId.isEmpty() && (tokenId == null || tokenId.isEmpty())) {
            rejectWith(this, ErrorCode.MethodParameterMissingError, "Expected token id", promise);
            return null;
        }
        return context(contextId, promise);
    }

    private Keystore keystore(TokenBase token) {
        TokenStore store = store();
        // Tokens kept in shared preferences use the software key store; every other type uses the
        // hardware one.
        return token.keystoreType == KeystoreTypes.SHARED_PREFERENCES ? store.refresher.softwareKeystore : store.refresher.hardwareKeystore;
    }

    /** Makes the token's encryption and signing keys in the key store, the nonce as their attestation challenge. */
    private PendingToken newPendingToken(AliasContext context, String tokenId, String nonce) throws Exception {
        TokenStore store = store();
        // A null nonce gives keys with no attestation challenge.
        byte[] nonceBytes = nonce == null ? null : Base64.decode(nonce, Base64.DEFAULT);
        // New tokens always use the hardware key store, matching the ANDROID_KEYSTORE type
        // recorded below.
        Keystore keystore = store.refresher.hardwareKeystore;
        // Each handler holds the private key as primary and the public key bytes as secondary.
        MixedHandler encryption = keystore.createEncryptionKeyPair(context, tokenId, nonceBytes);
        MixedHandler signing = keystore.createTokenKeyPair(context, tokenId, nonceBytes);
        // Starts with deadline 0, empty nonce and action lists, attestation wanted, and project
        // number 0.
        return new PendingToken(tokenId, KeystoreTypes.ANDROID_KEYSTORE, keystore.getProvider(),
                (PrivateKey) signing.primary, (byte[]) signing.secondary,
                (PrivateKey) encryption.primary, (byte[]) encryption.secondary,
                store.refresher.crypto, TokenRefresher.TOKEN_VERSION, 0L, new ArrayList<>(), new ArrayList<>(),
                context, true, nonceBytes, 0L);
    }

    private void savePending(AliasContext context, PendingToken pending, boolean renewal, String attestationType) throws Exception {
        editProperties(context, editor -> {
            // The attestation type is stored only alongside a command; without a command it is
            // null, whatever the caller passed.
            byte[] command = pending.pendingCommand == null ? null : pending.pendingCommand.toByteArray();
            String type = command == null ? null : attestationType;
            // The same fields go either to the renewal slot or to the new-token slot.
            if (renewal) {
                editor.savePendingRenewal(pending.keystoreType, pending.commandDeadline, pending.googleCloudProjectNumber,
                        pending.tokenId, type, pending.creationErrorClassName, pending.creationErrorMessage,
                        pending.verificationErrorReason, pending.verificationErrorCode, false, pending.performAttestation,
                        pending.nonce, command);
            } else {
                editor.savePendingNewToken(pending.keystoreType, pending.commandDeadline, pending.googleCloudProjectNumber,
                        pending.tokenId, type, pending.creationErrorClassName, pending.creationErrorMessage,
                        pending.verificationErrorReason, pending.verificationErrorCode, false, pending.performAttestation,
                        pending.nonce, command);
            }
        });
    }

    /**
     * Stores a pending token with its attestation outcome: a new PendingToken in its place (the
     * active token's renewal, or the context's token).
     */
    private void updatePending(TokenBase token, PendingToken pending, String attestationType, MessageLite command,
            String creationErrorClassName, String creationErrorMessage, String verificationErrorReason,
            String verificationErrorCode, boolean performAttestation) throws Exception {
        // A fresh PendingToken replaces the old object rather than mutating it; only the perform
        // flag and the fields set below differ.
        PendingToken updated = new PendingToken(pending.tokenId, pending.keystoreType, pending.provider,
                pending.signingKey, pending.signingKeyBytes, pending.attestationKey, pending.attestationKeyBytes,
                pending.crypto, pending.tokenVersion, pending.commandDeadline, pending.receivedNonces, pending.actions,
                pending.alias, performAttestation, pending.nonce, pending.googleCloudProjectNumber);
        updated.pendingCommand = command;
        updated.creationErrorClassName = creationErrorClassName;
        updated.creationErrorMessage = creationErrorMessage;
        updated.verificationErrorReason = verificationErrorReason;
        updated.verificationErrorCode = verificationErrorCode;
        AliasContext context = (AliasContext) pending.alias;
        // The token passed in is the context's current token; when it is active, the pending token
        // is its renewal.
        boolean renewal = token instanceof AttestedToken;
        savePending(context, updated, renewal, attestationType);
        if (renewal) {
            ((AttestedToken) token).renewedToken = updated;
        } else {
            context.token = updated;
        }
        context.updateCounter.incrementAndGet();
    }

    /** Writes the token properties of a context under the store's lock, and commits them. */
    private void editProperties(AliasKey context, PropertyEdit edit) throws Exception {
        PreferencesEditor editor = store().refresher.propertyStore.openEditor(context);
        try {
            edit.apply(editor);
            // Commit runs only after the whole edit has succeeded; close runs either way.
            editor.commit();
        } finally {
            editor.close();
        }
    }

    /**
     * Lets an edit throw checked exceptions, which editProperties passes on for the caller to
     * reject with.
     */
    private interface PropertyEdit {
        void apply(PreferencesEditor editor) throws Exception;
    }

    /** The request the token server attests a pending token from: nonce, public keys, device info. */
    private AttestRequest attestRequestMessage(TokenBase token, byte[] nonce) {
        AttestRequestBuilder builder = AttestRequest.newBuilder();
        // Left unset for a null nonce.
        if (nonce != null) {
            builder.setNonce(ByteString.copyFrom(nonce));
        }
        builder.setSignaturePublicKey(ByteString.copyFrom(token.signingKeyBytes));
        builder.setEncryptionPublicKey(ByteString.copyFrom(token.attestationKeyBytes));
        // Device info is read fresh on every request.
        builder.addAllDeviceInfo(deviceInfo(getReactApplicationContext()));
        return builder.build();
    }

    private String attestRequest(PendingToken pending) {
        // Base64 without line breaks, as JavaScript receives it.
        return Base64.encodeToString(attestRequestMessage(pending, pending.nonce).toByteArray(), Base64.NO_WRAP);
    }

    private DeviceAttestation deviceAttestation(PendingToken pending) {
        // Wraps the same request that attestRequest encodes; callers store it as the pending
        // attestation command.
        return DeviceAttestation.newBuilder().setDeviceAttestationData(attestRequestMessage(pending, pending.nonce)).build();
    }

    /** The active token that the server's token (a base64 ActionToken) makes of the pending token. */
    private AttestedToken activate(PendingToken pending, String serverToken) throws Exception {
        // Parses a base64 ActionToken; malformed input throws, and the caller rejects.
        ActionToken token = ActionToken.parseFrom(Base64.decode(serverToken, Base64.DEFAULT));
        if (!pending.tokenId.equals(token.getTokenId())) {
            throw new IllegalArgumentException("Server token is for " + token.getTokenId() + ", not " + pending.tokenId);
        }
        // attested is true when the pending token held an attestation command. Validity comes from
        // the server token, keys and errors from the pending token.
        return new AttestedToken(pending.tokenId, millis(token.getTokenValidityStart()), millis(token.getTokenValidityEnd()),
                pending.keystoreType, pending.provider, pending.signingKey, pending.signingKeyBytes,
                pending.attestationKey, pending.attestationKeyBytes, token.getSignatureCertificate().toByteArray(),
                pending.crypto, pending.tokenVersion, pending.alias, pending.pendingCommand != null, pending.performAttestation,
                pending.creationErrorClassName, pending.creationErrorMessage, pending.verificationErrorReason, pending.verificationErrorCode);
    }

    private static long millis(Timestamp timestamp) {
        // Nanoseconds are cut to whole milliseconds: 10 seconds and 250,000,000 nanos give 10250.
        return timestamp.getSeconds() * 1000L + timestamp.getNanos() / 1_000_000;
    }

    private static void saveToken(PreferencesEditor editor, AttestedToken active) {
        editor.saveToken(active.tokenId, active.validityStart, active.validityEnd, active.attested, active.attestRequired,
                active.creationErrorClassName, active.creationErrorMessage, active.verificationErrorReason,
                active.verificationErrorCode, active.certificate, active.keystoreType);
    }

    /**
     * The pending renewal (or, for a token that must be renewed, the pending token of the context)
     * becomes the active token; the old active token's keys go, unless it stays as the renewal.
     */
    private void replaceActive(Promise promise, String contextId, String tokenId, String serverToken, boolean mustBeRenewed) {
        AliasContext context = tokenContext(contextId, tokenId, promise);
        if (context == null) {
            return;
        }
        TokenBase current = context.token;
        // Example: active A with renewal P gives P; a context holding only pending P gives P
        // itself.
        TokenBase pending = current instanceof AttestedToken ? ((AttestedToken) current).renewedToken : current;
        if (!(pending instanceof PendingToken)) {
            rejectWith(this, ErrorCode.RenewTokenNotFoundError, "No pending token in context " + contextId, promise);
            return;
        }
        // A different id rejects with RenewTokenMismatchError rather than as not found.
        if (!tokenId.equals(pending.tokenId)) {
            rejectWith(this, ErrorCode.RenewTokenMismatchError, "Token " + tokenId + " is not the current pending token", promise);
            return;
        }
        try {
            AttestedToken active = activate((PendingToken) pending, serverToken);
            // Both pending slots are cleared, so neither a new-token entry nor a renewal entry
            // outlives activation.
            editProperties(context, editor -> {
                saveToken(editor, active);
                editor.clearPendingNewToken();
                editor.clearPendingRenewal();
            });
            if (mustBeRenewed) {
                // Re-saved as the renewal after the clear above, which would otherwise erase it;
                // this edit must come after that one.
                savePending(context, (PendingToken) pending, true, null);
                active.renewedToken = pending;
            } else if (current instanceof AttestedToken) {
                // Only a replaced active token loses its keys; a context that held just a pending
                // token has none to delete.
                keystore(current).delete(context, current.tokenId);
            }
            context.token = active;
            context.updateCounter.incrementAndGet();
            promise.resolve(null);
        } catch (Exception e) {
            reject(this, promise, e);
        }
    }

    /** The active or pending token of the context, as JavaScript reads it; null when it has none. */
    public static void doGetToken(AbstractTokenCoreModule module, String contextId, Promise promise) {
        AliasContext context = module.context(contextId, promise);
        if (context == null) {
            return;
        }
        TokenBase token = context.token;
        // A context without a token resolves null rather than rejecting.
        if (token == null) {
            promise.resolve(null);
            return;
        }
        WritableMap map = Arguments.createMap();
        map.putString("tokenId", token.tokenId);
        if (token instanceof AttestedToken) {
            AttestedToken active = (AttestedToken) token;
            map.putString("state", "active");
            // Validity times are epoch milliseconds, sent as doubles.
            map.putDouble("validityStart", active.validityStart);
            map.putDouble("validityEnd", active.validityEnd);
            map.putBoolean("attested", active.attested);
            map.putBoolean("attestRequired", active.attestRequired);
            TokenBase renewed = active.renewedToken;
            map.putString("renewTokenId", renewed == null ? null : renewed.tokenId);
            TokenPropertyStore properties = module.store().refresher.propertyStore;
            // Read straight from the preferences under the key storeReattestation writes; null
            // while none is kept.
            map.putString("reattestation", ((android.content.SharedPreferences) properties.store).getString(properties.keyFor(context, "reattestation"), null));
        } else {
            PendingToken pending = (PendingToken) token;
            map.putString("state", "pending");
            map.putBoolean("performAttestation", pending.performAttestation);
            // The pending attestation command as base64, or null while none is recorded.
            map.putString("attestation", pending.pendingCommand == null ? null
                    : Base64.encodeToString(pending.pendingCommand.toByteArray(), Base64.NO_WRAP));
        }
        map.putString("creationErrorClassName", token.creationErrorClassName);
        map.putString("creationErrorMessage", token.creationErrorMessage);
        map.putString("verificationErrorReason", token.verificationErrorReason);
        map.putString("verificationErrorCode", token.verificationErrorCode);
        promise.resolve(map);
    }

    /** Removes the context's keys, its stored token properties and, if it is current, the current-context key. */
    public static void doClearByContextId(AbstractTokenCoreModule module, String contextId, Promise promise) {
        AliasContext context = module.context(contextId, promise);
        if (context == null) {
            return;
        }
        try {
            TokenStore store = module.store();
            // Both key stores are cleared, since a context's tokens may live in either one.
            store.refresher.hardwareKeystore.deleteAll(context);
            store.refresher.softwareKeystore.deleteAll(context);
            TokenPropertyStore properties = store.refresher.propertyStore;
            module.editProperties(context, editor -> {
                editor.clearToken();
                editor.clearPendingNewToken();
                editor.clearPendingRenewal();
            });
            // The current-context marker is reset only when this context is the current one.
            if (store.currentContext != null && contextId.equals(store.currentContext.alias)) {
                properties.runLocked(new TaskRunner(1, properties, null));
                store.currentContext = null;
            }
            // In-memory state goes last, after the keys and properties are gone.
            context.token = null;
            context.updateCounter.incrementAndGet();
            promise.resolve(null);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    // ---- inspection and secure container

    public void beginInspection(String option, ReadableMap debugOptions, Promise promise) {
        run("beginInspection", new TokenPromiseRunnable(this, option, promise, debugOptions, 0));
    }

    public void updateInspectionNonces(String option, ReadableMap nonces, Promise promise) {
        run("updateInspectionNonces", new TokenPromiseRunnable(this, option, promise, nonces, 1));
    }

    /** Stops the barcode updates and the visual codes of the inspection. */
    public void endInspection(Promise promise) {
        run("endInspection", () -> {
            // Shared with doBeginInspection through the hub; null means no inspection is running.
            BarcodeUpdateService session = BarcodeListenerHub.INSTANCE.session;
            if (session != null) {
                session.stopUpdating();
                BarcodeListenerHub.INSTANCE.session = null;
            }
            promise.resolve(null);
        });
    }

    public void clearInspectionNonces(String option, Promise promise) {
        run("clearInspectionNonces", new TokenNamedPromiseRunnable(this, option, promise, 2));
    }

    public void encodeNonceAsVisualCode(String nonce, Promise promise) {
        run("encodeNonceAsVisualCode", new TokenNamedPromiseRunnable(this, nonce, promise, 3));
    }

    /**
     * The data (base64) signed by the active token as a secure container, with the token actions
     * and device statuses named, and the token's certificate when asked; resolves it base64.
     */
    public void encodeAsSecureContainer(String contextId, String data, ReadableArray signAuthenticationData, ReadableArray signVisualStatus, boolean includeDevicePublicKey, Promise promise) {
        run("encodeAsSecureContainer", () -> {
            AliasContext context = context(contextId, promise);
            if (context == null) {
                return;
            }
            if (!(context.token instanceof AttestedToken)) {
                rejectWith(this, ErrorCode.TokenNotFoundError, "No active token in context " + contextId, promise);
                return;
            }
            try {
                List<DeviceStatus> statuses = new ArrayList<>();
                // A null array means no statuses; names must match DeviceStatus constants exactly.
                for (int i = 0; signVisualStatus != null && i < signVisualStatus.size(); i++) {
                    statuses.add(DeviceStatus.valueOf(signVisualStatus.getString(i)));
                }
                TokenAction[] actions = new TokenAction[signAuthenticationData == null ? 0 : signAuthenticationData.size()];
                for (int i = 0; i < actions.length; i++) {
                    // Unknown names throw IllegalArgumentException, which is rejected below as an
                    // invalid parameter.
                    actions[i] = TokenAction.valueOf(signAuthenticationData.getString(i));
                }
                DeviceStatusReport report = DeviceStatusReport.newBuilder().addAllDeviceStatuses(statuses)
                        .addAllDeviceInfo(deviceInfo(getReactApplicationContext())).build();
                List<byte[]> nonces = new ArrayList<>();
                // The data is the container's single nonce; invalid base64 also lands in the
                // IllegalArgumentException branch.
                nonces.add(Base64.decode(data, Base64.DEFAULT));
                // Signed by the active token with the chosen actions; includeDevicePublicKey
                // decides whether the certificate goes in.
                SignedPayloads container = context.token.token(new garlatra.TokenRequest(report, nonces, actions, includeDevicePublicKey));
                promise.resolve(Base64.encodeToString(container.toByteArray(), Base64.NO_WRAP));
            } catch (IllegalArgumentException e) {
                rejectWith(this, ErrorCode.MethodParameterValueInvalidError, e.getMessage(), promise);
            } catch (Exception e) {
                reject(this, promise, e);
            }
        });
    }

    /**
     * Starts the barcode inspection of the context's active token: a new payload now and then on
     * the update timer, for the barcode views. debugOptions may ask for the certificate and the
     * device info in the payload.
     */
    public static void doBeginInspection(AbstractTokenCoreModule module, String option, Promise promise, ReadableMap debugOptions) {
        AliasContext context = module.context(option, promise);
        if (context == null) {
            return;
        }
        if (!(context.token instanceof AttestedToken)) {
            rejectWith(module, ErrorCode.TokenNotFoundError, "No active token in context " + option, promise);
            return;
        }
        BarcodeListenerHub hub = BarcodeListenerHub.INSTANCE;
        // A running session is stopped before it is replaced, so only one session updates the
        // barcodes.
        if (hub.session != null) {
            hub.session.stopUpdating();
        }
        // Each option is false when absent.
        boolean includeCertificate = debugOptions != null && debugOptions.hasKey("includeCertificate") && debugOptions.getBoolean("includeCertificate");
        boolean includeDeviceInfo = debugOptions != null && debugOptions.hasKey("includeDeviceInfo") && debugOptions.getBoolean("includeDeviceInfo");
        CryptoConfig config = new CryptoConfig(module.getReactApplicationContext());
        hub.session = new BarcodeUpdateService(hub, new TokenModuleConfig(module, context, new TokenConfig(), includeCertificate, includeDeviceInfo),
                new ObjectWrapper(module.getReactApplicationContext()), config);
        hub.session.startUpdating(true);
        promise.resolve(null);
    }

    /**
     * Decrypts the encrypted nonces ({version, encryptedNonces: base64 EncryptedNonces}) with the
     * context's active token and shows their visual codes, each while it is valid.
     */
    public static void doUpdateInspectionNonces(AbstractTokenCoreModule module, String option, Promise promise, ReadableMap nonces) {
        AliasContext context = module.context(option, promise);
        if (context == null) {
            return;
        }
        if (!(context.token instanceof AttestedToken)) {
            rejectWith(module, ErrorCode.TokenNotFoundError, "No active token in context " + option, promise);
            return;
        }
        // The version defaults to 1 when absent.
        int version = nonces.hasKey("version") ? nonces.getInt("version") : 1;
        if (!VisualTicket.supportedVersions.contains(version)) {
            // Views hear about the unsupported version before the promise rejects.
            module.visualEvent("onVisualCodeVersionNotSupported");
            rejectWith(module, ErrorCode.MethodParameterValueInvalidError, "Visual code version " + version + " not supported", promise);
            return;
        }
        try {
            List<VisualTicketNonce> decrypted = decryptNonces((AttestedToken) context.token,
                    EncryptedNonces.parseFrom(Base64.decode(nonces.getString("encryptedNonces"), Base64.DEFAULT)));
            // Replaced as a whole under the list's lock, so showVisualCode never sees a mix of old
            // and new nonces.
            synchronized (module.visualNonces) {
                module.visualNonces.clear();
                module.visualNonces.addAll(decrypted);
                module.visualVersion = version;
            }
            CodeSession session = new CodeSession();
            // When the session reports it is ready, it redraws through showVisualCode.
            session.onReady = module::showVisualCode;
            CodeListenerHub.INSTANCE.session = session;
            // Example: if every nonce ended before now, this gives null and the outdated event;
            // showVisualCode then hides the code, empties the list and sends
            // onVisualCodesExhausted.
            if (module.nextVisualCode(module.store().clock.getTimeMillis()) == null) {
                module.visualEvent("onVisualCodeOutdated");
            }
            module.showVisualCode();
            promise.resolve(null);
        } catch (UnableToDecryptException e) {
            module.visualEvent("onVisualCodeDecryptionError");
            reject(module, promise, e);
        } catch (Exception e) {
            module.visualEvent("onVisualCodeError");
            reject(module, promise, e);
        }
    }

    /**
     * Each nonce of the message is read from its fields (1 the encrypted nonce, 2 and 3 valid from
     * and until in epoch milliseconds, 4 flags) and decrypted with the token's encryption key as
     * the message's encryption parameters say.
     */
    static List<VisualTicketNonce> decryptNonces(AttestedToken token, EncryptedNonces message) throws Exception {
        List<VisualTicketNonce> list = new ArrayList<>();
        // One cipher factory serves all nonces of the message.
        WrapperAdapter ciphers = new WrapperAdapter(new ErrorLogger("VisualInspection"), 0);
        for (EncryptedNonce encrypted : message.getNoncesList()) {
            VisualTicketNonce nonce = new VisualTicketNonce();
            byte[] data = null;
            CodedInputStream input = CodedInputStream.newInstance(encrypted.toByteArray());
            // readTag returns 0 at the end of the message. The field number is the tag shifted
            // right by 3, so tag 16 is field 2.
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                switch (tag >>> 3) {
                    case 1: data = input.readByteArray(); break;
                    case 2: nonce.validFrom = input.readInt64(); break;
                    case 3: nonce.validUntil = input.readInt64(); break;
                    case 4: nonce.flags = input.readInt32(); break;
                    // Unknown fields are skipped rather than rejected.
                    default: input.skipField(tag);
                }
            }
            // A cipher is made for each nonce, from the token's encryption private key and the
            // message-wide encryption parameters.
            javax.crypto.Cipher cipher = ciphers.createCipher(new DecryptionKey(token.attestationKey, token.provider), message.getEncryption());
            try {
                nonce.nonce = cipher.doFinal(data);
            } catch (Exception e) {
                // Any failure of the final step becomes UnableToDecryptException, which
                // doUpdateInspectionNonces reports with its own event.
                throw new UnableToDecryptException(e);
            }
            list.add(nonce);
        }
        // Sorted in VisualTicketNonce's own order; nextVisualCode relies on that order when it
        // takes the first match.
        java.util.Collections.sort(list);
        return list;
    }

    /**
     * Decrypted nonces in sorted order, guarded by their own lock; visualVersion is the version
     * they were sent with.
     */
    private final List<VisualTicketNonce> visualNonces = new ArrayList<>();
    private int visualVersion;
    /**
     * One timer thread runs every scheduled redraw.
     */
    private final java.util.concurrent.ScheduledExecutorService visualTimer = Executors.newSingleThreadScheduledExecutor();
    /**
     * Guarded by the module's lock, which showVisualCode and doClearInspectionNonces both hold.
     */
    private java.util.concurrent.ScheduledFuture<?> nextVisualUpdate;

    /** The nonce valid at the time, else the next one to come, else null. */
    private VisualTicketNonce nextVisualCode(long now) {
        synchronized (visualNonces) {
            for (VisualTicketNonce nonce : visualNonces) {
                // The first nonce that is current or still to come wins. Example: with nonces from
                // 100 until 200 and from 200 until 300, now 150 gives the first, and now 50 gives
                // the first as upcoming.
                if (nonce.isValidAt(now) || nonce.validFrom > now) {
                    return nonce;
                }
            }
            return null;
        }
    }

    /**
     * Shows the visual code of the nonce valid now and schedules the next change; tells the views
     * when the last code shows and when none is left.
     */
    private synchronized void showVisualCode() {
        try {
            // Cancelled without interrupting, so a redraw that is already running finishes first.
            if (nextVisualUpdate != null) {
                nextVisualUpdate.cancel(false);
            }
            long now = store().clock.getTimeMillis();
            VisualTicketNonce nonce = nextVisualCode(now);
            if (nonce == null) {
                // Nothing is left to show: the code is hidden and the list emptied.
                CodeListenerHub.INSTANCE.onStop();
                boolean had;
                synchronized (visualNonces) {
                    had = !visualNonces.isEmpty();
                    visualNonces.clear();
                }
                // The exhausted event fires only when nonces were actually dropped, so a second
                // pass over an empty list stays silent.
                if (had) {
                    visualEvent("onVisualCodesExhausted");
                }
                return;
            }
            long changeAt;
            if (nonce.isValidAt(now)) {
                CodeListenerHub.INSTANCE.onData(nonce.nonce, visualVersion);
                visualEvent("onVisualCodeUpdate");
                changeAt = nonce.validUntil;
                int left;
                synchronized (visualNonces) {
                    // Example: with 3 nonces and the shown one at index 2, 3 − 2 = 1, so it is the
                    // last one and the will-be-exhausted event fires.
                    left = visualNonces.size() - visualNonces.indexOf(nonce);
                }
                if (left == 1) {
                    visualEvent("onVisualCodesWillBeExhausted");
                }
            } else {
                // Between nonces no code shows; the next redraw waits for the upcoming nonce's
                // start.
                CodeListenerHub.INSTANCE.onStop();
                changeAt = nonce.validFrom;
            }
            // A change time already past is clamped to 0, so the redraw runs at once.
            nextVisualUpdate = visualTimer.schedule(this::showVisualCode, Math.max(0, changeAt - now), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // Errors go to the log and to the views; nothing is thrown back to the timer thread.
            log.logError("Problem showing visual code", e);
            visualEvent("onVisualCodeError");
        }
    }

    /** Sends the event to every visual inspection view. */
    private void visualEvent(String name) {
        CodeListenerHub hub = CodeListenerHub.INSTANCE;
        synchronized (hub) {
            // Iterates under the hub's lock. Each listener is a view, and the event carries that
            // view's id.
            for (Object listener : hub.listeners) {
                android.view.View view = (android.view.View) listener;
                EventEmitter.forContext((com.facebook.react.bridge.ReactContext) view.getContext(), 1)
                        .emit(new EventPayload(name, view.getId()));
            }
        }
    }

    /** Drops the nonces and hides the visual code. */
    public static void doClearInspectionNonces(AbstractTokenCoreModule module, String option, Promise promise) {
        // Same lock as showVisualCode, so a redraw waiting for it then finds an empty list, hides
        // the code and sends no exhausted event.
        synchronized (module) {
            if (module.nextVisualUpdate != null) {
                module.nextVisualUpdate.cancel(false);
            }
            synchronized (module.visualNonces) {
                module.visualNonces.clear();
            }
            // The session is dropped, so it no longer triggers redraws.
            CodeListenerHub.INSTANCE.session = null;
            CodeListenerHub.INSTANCE.onStop();
        }
        promise.resolve(null);
    }

    /** The version 1 visual code of a nonce (base64): its released and pressed colours. */
    public static void doEncodeNonceAsVisualCode(AbstractTokenCoreModule module, String nonce, Promise promise) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The fixed prefix goes into the hash before the decoded nonce bytes.
            digest.update(VisualCode.HASH_PREFIX);
            digest.update(Base64.decode(nonce, Base64.DEFAULT));
            // The SHA-256 digest selects the version 1 code.
            VisualCode code = VisualCode.fromHash(digest.digest(), 1);
            WritableMap map = Arguments.createMap();
            map.putInt("version", code.version);
            map.putArray("released", colours(code.releasedState));
            map.putArray("pressed", colours(code.pressedState));
            promise.resolve(map);
        } catch (Exception e) {
            reject(module, promise, e);
        }
    }

    private static WritableArray colours(int[] cells) {
        WritableArray array = Arguments.createArray();
        for (int cell : cells) {
            // The top byte is masked off and six hex digits kept: 0xFF12AB34 becomes "#12AB34".
            array.pushString(String.format("#%06X", cell & 0xFFFFFF));
        }
        return array;
    }

    /**
     * The barcode payload: the context's active token signs a ticket inspection request (with its
     * certificate for flag1, the device info for flag2). Null when the context has no active
     * token any more.
     */
    public static byte[] barcodePayload(AbstractTokenCoreModule module, AliasKey client, TokenConfig config, boolean flag1, boolean flag2) throws Exception {
        // The cast relies on the client being an AliasContext.
        TokenBase token = ((AliasContext) client).token;
        if (!(token instanceof AttestedToken)) {
            // Null once the context has lost its active token, for example after clearByContextId.
            return null;
        }
        DeviceStatusReportBuilder report = DeviceStatusReport.newBuilder();
        if (flag2) {
            report.addAllDeviceInfo(deviceInfo(module.getReactApplicationContext()));
        }
        // Always a ticket inspection request, with no nonces.
        TokenAction[] actions = {TokenAction.TOKEN_ACTION_TICKET_INSPECTION};
        // flag1 goes in the position where encodeAsSecureContainer passes includeDevicePublicKey.
        return token.token(new garlatra.TokenRequest(report.build(), new ArrayList<byte[]>(), actions, flag1)).toByteArray();
    }
}
