/*
 * ScreenTransition that carries a fixed integer type chosen at construction.
 */
package screen.ui;

public final class ConstantTransition extends ScreenTransition {
    public final int type;

    public ConstantTransition(int type) {
        this.type = type;
    }
}
