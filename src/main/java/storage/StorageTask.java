/*
 * Runs one of two async storage jobs off the calling thread and reports through a React callback.
 * taskType 0 deletes every row of the key/value table, and any other type reads all keys. Caught
 * errors are logged and turned into an error map that is passed as the callback's first argument.
 */
package storage;

import android.database.Cursor;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import db.StorageErrors;
import logging.ReactLogger;

public final class StorageTask extends GuardedAsyncTask<Void, Void> {
    public final int taskType;
    public final AsyncStorageModule module;
    public final Callback callback;

    public StorageTask(AsyncStorageModule module, ReactApplicationContext context, Callback callback, int taskType) {
        super(context);
        this.taskType = taskType;
        this.module = module;
        this.callback = callback;
    }

    @Override
    public final void doInBackgroundGuarded(Void[] params) {
        switch (taskType) {
            case 0:
                // The database is opened outside the try, so a failure to open is not caught here
                // and never reaches the callback.
                AsyncStorageModule.a(module).openDatabase();
                try {
                    DatabaseHelper helper = AsyncStorageModule.a(module);
                    // Holding the helper's monitor keeps its synchronized open, close and delete
                    // methods from running during the delete; a null where clause removes every
                    // row.
                    synchronized (helper) {
                        helper.getDatabase().delete("catalystLocalStorage", null, null);
                    }
                    // Success is signalled by invoking the callback with no arguments, and failure
                    // by a single error-map argument.
                    callback.invoke();
                } catch (Exception e) {
                    ReactLogger.log("ReactNative", e.getMessage(), e);
                    callback.invoke(StorageErrors.errorMap(e.getMessage()));
                }
                break;
            default:
                WritableArray values = Arguments.createArray();
                // When this is false, the callback gets a "Database Error" map and null, and no
                // query is made.
                boolean databaseReady = AsyncStorageModule.b(module);
                if (!databaseReady) {
                    callback.invoke(StorageErrors.errorMap("Database Error"), null);
                } else {
                    // Only the key column is read. With an empty table, moveToFirst returns false
                    // and an empty array is passed back.
                    Cursor cursor = AsyncStorageModule.a(module).getDatabase().query("catalystLocalStorage", new String[]{"key"}, null, null, null, null, null);
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                values.pushString(cursor.getString(0));
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        ReactLogger.log("ReactNative", e.getMessage(), e);
                        callback.invoke(StorageErrors.errorMap(e.getMessage()), null);
                        // The return skips the success callback so that the callback runs only
                        // once; the finally still closes the cursor first.
                        return;
                    } finally {
                        cursor.close();
                    }
                    callback.invoke(null, values);
                }
                break;
        }
    }
}
