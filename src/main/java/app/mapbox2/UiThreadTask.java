/*
 * Runs one small action chosen by kind. The actions are touching ViewRemovalHandler, resetting the
 * current thread to default priority, making a single library call, or posting a command to the
 * current dispatcher.
 */
package app.mapbox2;

import android.os.Process;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.mapbox.bindgen.Cleaner;
import com.mapbox.maps.MapProvider;

import io.sentry.android.ndk.SentryNdk;

public final class UiThreadTask implements Runnable {
            public final int kind;
            public UiThreadTask(int kind) {
                this.kind = kind;
            } 

            @Override 
            public final void run() {
                // Kinds 4, 5 and 7 each make one static call. Kind 8 and above, and any negative
                // kind, take the dispatcher path.
                switch (this.kind) {
                    case 0:
                        {
                            // reading the field makes sure the class is initialized
                            int value = ViewRemovalHandler.INIT_VALUE;
                            return;
                        }
                    case 1:
                        // The empty completion callback of AlarmManagerSchedulerBroadcastReceiver's upload.
                        return;
                    case 2:
                        // Priority 0 is the default Android thread priority. Case 2 also logs a
                        // React marker for the change, and case 3 does not.
                        Process.setThreadPriority(0);
                        ReactMarker.logMarker(ReactMarkerConstants.CHANGE_THREAD_PRIORITY, "js_default");
                        return;
                    case 3:
                        Process.setThreadPriority(0);
                        return;
                    case 4:
                        Cleaner.a();
                        return;
                    case 5:
                        MapProvider.a();
                        return;
                    case 6:
                        throw null;
                    case 7:
                        SentryNdk.a();
                        return;
                    default:
                        // If Dispatchers.current is null, nothing is posted. Otherwise a new
                        // Command built with 10 is posted to it.
                        app.dispatch.Dispatcher dispatcher = app.dispatch.Dispatchers.current;
                        if (dispatcher != null) {
                            dispatcher.post(new app.commands.Command(10));
                        }
                        return;
                }
            }
        }
