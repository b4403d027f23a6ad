/*
 * Turns a Bitmap into PNG bytes and returns them as one of two strings. encode builds an inline
 * data URI in memory. encodeToFile writes a new temp file in the app cache and returns its file
 * URI. Both compress at quality 100, which PNG, being lossless, ignores.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Encodes a map snapshot as PNG: to a file in the cache folder (its URI) or as a base64 data URI.
 */
public final class ImageEncoder {
    private ImageEncoder() {
    }

    public static String encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the base64 on one line, because line breaks inside a data URI would
        // corrupt it.
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The file URI of the PNG, or null when it can't be written. */
    public static String encodeToFile(Context context, Bitmap bitmap) {
        try {
            File file = File.createTempFile("snapshot", ".png", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return Uri.fromFile(file).toString();
        } catch (IOException e) {
            return null;
        }
    }
}
