/*
 * Empty final class with no fields or methods.
 */
package screen.ui;

public final class Placeholder {}
