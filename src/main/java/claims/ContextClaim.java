/*
 * Holds the given Context unchanged in a public final field and has no other state.
 */
package claims;

import android.content.Context;

/**
 * The Android context the token client runs in.
 */
public final class ContextClaim {
    public final Context context;

    public ContextClaim(Context context) {
        this.context = context;
    }
}
