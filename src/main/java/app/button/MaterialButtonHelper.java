/*
 * Builds and updates a button background. The background is a RippleDrawable with a white mask
 * over an InsetDrawable, and that inset wraps a two-layer LayerDrawable: a transparent-fill stroke
 * layer at index 0 and the tinted background shape at index 1. The getters reach these layers by
 * index, so they depend on createBackground's layout. Setters store values in fields and then
 * either rebuild the drawable or update the existing layers in place.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import no.obnelin.R;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public ShapeAppearanceModel shapeAppearance;
    public MaterialShapeDrawable maskDrawable;
    public RippleDrawable rippleDrawable;
    public int rippleInset;
    public boolean useRippleThemeColor = false;
    public boolean backgroundSet = false;
    public boolean strokeSet = false;
    public boolean isCheckable;
    public int elevation;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearance) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    public final Shapeable getVisibleLayer() {
        // rippleDrawable is only assigned in createBackground, so it stays null until the first
        // build.
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            // Layer 0 of a RippleDrawable is its content and the mask is added as a further layer.
            // With createBackground's layers, the count is 2 and index 1, the mask, is returned.
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.rippleDrawable.getDrawable(2);
            }
            return (Shapeable) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean surfaceColorStroke) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        // true selects index 0, the stroke-only layer; false selects index 1, the tinted
        // background shape. Any other drawable structure makes these casts throw.
        return layerDrawable != null && layerDrawable.getNumberOfLayers() > 0 ? (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceColorStroke ? 1 : 0) : null;
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        // The stored model is used by later rebuilds; the existing shape layers and mask are also
        // updated in place.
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

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // When backgroundSet is true the drawable is not rebuilt, but the padding below still
        // shifts by the inset change.
        if (!this.backgroundSet) {
            createBackground();
        }
        // Example: top padding 20, old inset 6, new inset 10 gives padding 24, so the content
        // keeps its distance from the inset background.
        materialButton.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void createBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        // setStroke uses a reference comparison, so the state is refreshed only when a different list object
        // is set.
        materialShapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // A transparent fill makes this layer show only its stroke.
        materialShapeDrawable2.setTint(0);
        int i = 0;
        if (this.useRippleThemeColor) {
            // The stroke stays transparent (0) unless useRippleThemeColor is set, in which case it
            // uses the theme's colorSurface.
            i = MaterialColors.getColor(materialButton, R.attr.colorSurface);
        }
        ColorStateList valueOf = ColorStateList.valueOf(i);
        materialShapeDrawable2.setStroke(this.strokeWidth, valueOf);
        this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // -1 is 0xFFFFFFFF, opaque white, so the mask bounds the ripple to the full shape.
        DrawableCompat.setTint(this.maskDrawable, -1);
        ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        RippleDrawable rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, this.maskDrawable);
        this.rippleDrawable = rippleDrawable;
        materialButton.setBackground(rippleDrawable);
        // Elevation is applied to the tinted layer only after the new drawable is in place, since
        // getShapeDrawable reads rippleDrawable.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
        }
    }

    public final void updateShapeColors() {
        // Changes the stroke colors on the existing layers without rebuilding. The stroke-only
        // layer is updated only when the tinted layer is also present.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            shapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (shapeDrawable2 != null) {
                int j = this.useRippleThemeColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
                ColorStateList valueOf = ColorStateList.valueOf(j);
                shapeDrawable2.setStroke(this.strokeWidth, valueOf);
            }
        }
    }
}
