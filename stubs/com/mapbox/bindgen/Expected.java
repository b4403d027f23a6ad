// Stand-in for Mapbox bindgen's Expected: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.bindgen;

/** Either a value or an error, as the map's calls answer. */
public final class Expected<E, V> {
  private final E error;
  private final V value;

  private Expected(E error, V value) {
    this.error = error;
    this.value = value;
  }

  /** A successful answer. */
  public static <E, V> Expected<E, V> value(V value) {
    return new Expected<>(null, value);
  }

  /** A failed answer. */
  public static <E, V> Expected<E, V> error(E error) {
    return new Expected<>(error, null);
  }

  public boolean isValue() {
    return error == null;
  }

  public boolean isError() {
    return error != null;
  }

  public V getValue() {
    return value;
  }

  public E getError() {
    return error;
  }
}
