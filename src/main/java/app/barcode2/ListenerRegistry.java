package app.barcode2;

/**
 * Marks the registry a barcode view adds its payload listener to while attached.
 */
public interface ListenerRegistry {
}
