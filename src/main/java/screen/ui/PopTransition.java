/*
 * ScreenTransition subclass exposing one shared instance through a static field.
 */
package screen.ui;

public final class PopTransition extends ScreenTransition {
    public static final PopTransition instance = new PopTransition();
}
