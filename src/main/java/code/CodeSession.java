/*
 * Holds one public mutable Runnable, which stays null until a caller assigns it.
 */
package code;

/**
 * The running visual code stream; onReady brings a newly attached view up to date.
 */
public class CodeSession {
    public Runnable onReady;
}
