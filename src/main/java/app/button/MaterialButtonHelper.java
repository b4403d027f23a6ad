package app.button;

import R.O_2;

import V5.f_2;
import V5.g;
import V5.k_2;
import V5.v_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

/**
 * Builds the button's background as a RippleDrawable around an InsetDrawable that holds a
 * two-layer shape stack, and updates its parts.
 */
public final class MaterialButtonHelper {
    public final MaterialButton button;
    public int cornerRadius;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public k_2 shapeAppearance;
    public g maskDrawable;
    public RippleDrawable rippleDrawable;
    public int rippleInset;
    public boolean useRippleThemeColor = false;
    public boolean backgroundSet = false;
    public boolean strokeSet = false;
    public boolean isCheckable;
    public int elevation;

    public MaterialButtonHelper(MaterialButton materialButton, k_2 shapeAppearance) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * A RippleDrawable built with content and mask has two layers, so this returns layer 1, the
     * mask. It returns null before createBackground has run.
     */
    public final v_2 getVisibleLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (v_2) this.rippleDrawable.getDrawable(2);
            }
            return (v_2) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Unwraps ripple layer 0, then the inset, then the shape stack. True gives stack layer 0,
     * false gives stack layer 1. This relies on the layer order set in createBackground.
     */
    public final g getShapeDrawable(boolean z) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        return layerDrawable != null && layerDrawable.getNumberOfLayers() > 0 ? (g) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0) : null;
    }

    public final void updateShapeAppearance(k_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getVisibleLayer() != null) {
            getVisibleLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Shifts the padding by how much each inset changed, so the content keeps its offset from the
     * background. Example: padding top 10, old inset 4, new inset 6 gives a padding top of 12.
     */
    public final void updateInsets(int i, int i2) {
        WeakHashMap weakHashMap = O_2.a;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets must be read before they are overwritten, because the padding change
        // needs them.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        // The background is rebuilt only while backgroundSet is false.
        if (!this.backgroundSet) {
            createBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    public final void createBackground() {
        g materialShapeDrawable = new g(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.h(materialButton.getContext());
        I.a_2.h(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            I.a_2.i(materialShapeDrawable, mode);
        }
        float f = this.cornerRadius;
        ColorStateList colorStateList = this.rippleColor;
        materialShapeDrawable.c.j = f;
        materialShapeDrawable.invalidateSelf();
        f_2 shapeDrawableState = materialShapeDrawable.c;
        // Uses a reference comparison, so onStateChange runs only when a different list object is
        // set.
        if (shapeDrawableState.d != colorStateList) {
            shapeDrawableState.d = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        g materialShapeDrawable2 = new g(this.shapeAppearance);
        // A tint of 0 makes this layer transparent. Its list below is the theme attribute color
        // only when useRippleThemeColor is set, otherwise 0.
        materialShapeDrawable2.setTint(0);
        float f2 = this.cornerRadius;
        int i = 0;
        if (this.useRippleThemeColor) {
            i = com.facebook.imagepipeline.nativecode.b_2.j(materialButton, 2130968819);
        }
        materialShapeDrawable2.c.j = f2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(i);
        f_2 shapeDrawableState2 = materialShapeDrawable2.c;
        if (shapeDrawableState2.d != valueOf) {
            shapeDrawableState2.d = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        this.maskDrawable = new g(this.shapeAppearance);
        // -1 as an ARGB int is opaque white.
        I.a_2.g(this.maskDrawable, -1);
        ColorStateList a = T5.a_2.a(this.strokeColor);
        // The order matters: index 0 is what getShapeDrawable(true) returns, and index 1 is what
        // getShapeDrawable(false) returns.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable});
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        g materialShapeDrawable3 = this.maskDrawable;
        RippleDrawable rippleDrawable = new RippleDrawable(a, insetDrawable, materialShapeDrawable3);
        this.rippleDrawable = rippleDrawable;
        materialButton.setInternalBackground(rippleDrawable);
        // This has to run after rippleDrawable is assigned, because getShapeDrawable reads it.
        g shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.i(this.elevation);
        }
    }

    /**
     * Does nothing until a background exists. The second layer is updated only when the first
     * layer is present.
     */
    public final void updateShapeColors() {
        g shapeDrawable = getShapeDrawable(false);
        g shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.rippleColor;
            shapeDrawable.c.j = f;
            shapeDrawable.invalidateSelf();
            f_2 shapeDrawableState = shapeDrawable.c;
            if (shapeDrawableState.d != colorStateList) {
                shapeDrawableState.d = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float f2 = this.cornerRadius;
                int j = this.useRippleThemeColor ? com.facebook.imagepipeline.nativecode.b_2.j(this.button, 2130968819) : 0;
                shapeDrawable2.c.j = f2;
                shapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(j);
                f_2 shapeDrawableState2 = shapeDrawable2.c;
                if (shapeDrawableState2.d != valueOf) {
                    shapeDrawableState2.d = valueOf;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
