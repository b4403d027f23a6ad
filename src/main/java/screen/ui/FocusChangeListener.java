/*
 * Turns focus changes on a TextInputView into ScreenEvents sent through the owner's dispatchEvent.
 * Each event carries the owner's viewTag and id, with code 19 when focus is gained and 17 when it
 * is lost.
 */
package screen.ui;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final TextInputView owner;

    public FocusChangeListener(TextInputView owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int viewTag = owner.viewTag;
        ScreenEvent event;
        if (hasFocus) {
            event = new ScreenEvent(viewTag, owner.getId(), 19);
        } else {
            event = new ScreenEvent(viewTag, owner.getId(), 17);
        }

        owner.dispatchEvent(event);
    }
}
