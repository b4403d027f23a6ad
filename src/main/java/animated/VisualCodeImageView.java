/*
 * Shows a visual code as an image: null bytes remove the drawable, and any other bytes are decoded
 * as a bitmap and shown.
 */
package animated;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows a version 2 visual code, whose bytes are an encoded image.
 */
public class VisualCodeImageView extends ImageView implements VisualCodeView {
    public VisualCodeImageView(Context context) {
        super(context);
    }

    @Override
    public void setVisualCode(byte[] code) {
        if (code == null) {
            setImageDrawable(null);
        } else {
            // Bytes that BitmapFactory cannot decode give a null bitmap.
            setImageBitmap(BitmapFactory.decodeByteArray(code, 0, code.length));
        }
    }
}
