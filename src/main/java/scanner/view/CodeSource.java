package scanner.view;

/**
 * Marks the source a visual code view registers with while attached.
 */
public interface CodeSource {
}
