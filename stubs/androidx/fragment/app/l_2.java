// Stand-in for androidx's DialogFragment (obfuscated members): the served class names them differently.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

/** Whether it shows as a dialog ({@code i0}), its view ({@code T}) and its dialog ({@code m0}). */
public class l_2 {
    public final View view;
    public boolean i0 = true;
    public Dialog m0;

    public l_2(View view) {
        this.view = view;
    }

    public View T() {
        return view;
    }
}
