/*
 * ScreenTransition subclass exposing one shared instance through a static field.
 */
package screen.ui;

public final class PushTransition extends ScreenTransition {
    public static final PushTransition instance = new PushTransition();
}
