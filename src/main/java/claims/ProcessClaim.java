/*
 * Only stores the Context it is given; nothing is read from it in this class.
 */
package claims;

import android.content.Context;

/**
 * Claims about the running process, read from the context.
 */
public final class ProcessClaim {
    public final Context context;

    public ProcessClaim(Context context) {
        this.context = context;
    }
}
