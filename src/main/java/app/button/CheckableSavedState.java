/*
 * Saves and restores a checked flag with a view's state by writing it as an int after the
 * superclass state.
 */
package app.button;

import B.h_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class CheckableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new h_2(3);
    public boolean checked;

    public CheckableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = CheckableSavedState.class.getClassLoader();
        }
        // This read must follow the superclass read and mirror writeToParcel. A value of 1 gives
        // true; any other value gives false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Used when saving, so checked starts false until it is set.
     */
    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
