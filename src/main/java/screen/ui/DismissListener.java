/*
 * Single-method callback invoked when something has been dismissed.
 */
package screen.ui;

public interface DismissListener {
    void onDismissed();
}
