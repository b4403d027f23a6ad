// Stand-in for androidx.core's ActivityRecreator reflection handles (renamed): the served class is package-private.
package activityrecreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The activity-thread members an activity is relaunched through; each is null when the platform
 * lacks it.
 */
public final class RecreateReflection {
    private static final Class<?> activityThreadClass = find("android.app.ActivityThread");

    /** The activity's ActivityThread ({@code mMainThread}). */
    public static final Field mainThreadField = field("mMainThread");

    /** The activity's token ({@code mToken}). */
    public static final Field tokenField = field("mToken");

    /** performStopActivity(IBinder, boolean, String). */
    public static final Method stopMethod =
            method("performStopActivity", IBinder.class, boolean.class, String.class);

    /** performStopActivity(IBinder, boolean), the older form. */
    public static final Method altStopMethod = method("performStopActivity", IBinder.class, boolean.class);

    /** requestRelaunchActivity, looked up only on API 26 and 27, where recreate() alone misbehaves. */
    public static final Method relaunchMethod =
            Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                    ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
                            boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
                    : null;

    /** The main thread's handler. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RecreateReflection() {}

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) return null;
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
