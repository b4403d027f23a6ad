/*
 * Overrides b(Object) of g with an empty body, so every call is ignored.
 */
package screen.ui;

import com.facebook.react.uimanager.g;

public final class NoOpUiCallback extends g {
    @Override
    public final void b(Object value) {}
}
