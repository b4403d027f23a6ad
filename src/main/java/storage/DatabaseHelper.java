/*
 * Owns a single writable SQLite database with one key/value table and caps its size. getDatabase
 * opens the database when needed. Opening retries once after deleting the file, and a version
 * change drops the file and recreates the table. The open, close, delete and get methods are
 * synchronized on the helper.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static DatabaseHelper instance;
    public Context context;
    public SQLiteDatabase database;
    /**
     * Size cap in bytes, applied after each successful open: 6 * 1024 * 1024 = 6291456.
     */
    public long maxSize = 6L * 1024L * 1024L;

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        this.context = context;
    }

    /**
     * The field is cleared only when the database was open; a closed but non-null reference is
     * left in place, and openDatabase then reopens it.
     */
    public final synchronized void closeDatabase() {
        SQLiteDatabase db = this.database;
        if (db != null) {
            if (db.isOpen()) {
                this.database.close();
                this.database = null;
            }
        }
    }

    public final synchronized boolean deleteDatabase() {
        closeDatabase();
        // Deletes the file named "RKStorage", whatever name was given to the constructor; the
        // field is closed first so no open handle remains.
        return this.context.deleteDatabase("RKStorage");
    }

    public final synchronized void openDatabase() {
        SQLiteDatabase db = this.database;
        if (db != null) {
            if (db.isOpen()) {
                return;
            }
        }
        SQLiteException lastSQLiteException = null;
        // Two attempts; before the second one the database file is deleted.
        for (int i = 0; i < 2; i++) {
            try {
                if (i > 0) {
                    deleteDatabase();
                }
                this.database = getWritableDatabase();
                break;
            } catch (SQLiteException e) {
                lastSQLiteException = e;
                try {
                    Thread.sleep(30);
                } catch (InterruptedException unused) {
                    // The interrupt flag is restored so callers can still see it, and the retry
                    // goes ahead anyway.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The database is still null only when both attempts threw, so the exception from the
        // second attempt is rethrown.
        if (this.database == null) {
            throw lastSQLiteException;
        }
        this.database.setMaximumSize(this.maxSize);
    }

    public final synchronized SQLiteDatabase getDatabase() {
        openDatabase();
        return this.database;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // When versions differ, the file is deleted and the table is recreated on the handle
        // passed in; equal versions leave everything as it is.
        if (oldVersion != newVersion) {
            deleteDatabase();
            onCreate(database);
        }
    }
}
