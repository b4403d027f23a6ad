/*
 * Only keeps the Context it is given; nothing is read from it in this class.
 */
package claims;

import android.content.Context;

/**
 * Claims about the app (id and version), read from the context.
 */
public final class AppClaim {
    public final Context context;

    public AppClaim(Context context) {
        this.context = context;
    }
}
