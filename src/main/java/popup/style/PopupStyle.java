/*
 * Mutable placement settings for a popup: a gravity value, four margins and a visibility flag.
 */
package popup.style;

public final class PopupStyle {
    public int gravity;

    public float marginBottom;

    public float marginLeft;
    public float marginRight;

    public float marginTop;

    public boolean visible;

    /**
     * The defaults are visible, a margin of 4 on every side, and a fixed gravity constant.
     */
    public PopupStyle() {
        this.visible = true;
        this.gravity = 8388691;
        this.marginLeft = 4;
        this.marginTop = 4;
        this.marginRight = 4;
        this.marginBottom = 4;
    }
}
