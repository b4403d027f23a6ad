// Stand-in for SoLoader: React Native's native libraries cannot load on the JVM.
package com.facebook.soloader;

import android.content.Context;

/** Loads native libraries; here it only records that it was set up. */
public class SoLoader {
  /** The external library-name mapping used by init. */
  public static volatile Object externalSoMapping;

  private static volatile boolean initialized;

  public static void init(Context context, int flags) {
    // The context and flags are ignored here, while SoLoader's init sets up the sources that
    // libraries load from.
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  private static final java.util.Set<String> loaded = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

  /** Loads a library by its short name; here the name is only recorded. True when it was not loaded before. */
  public static boolean m(String shortName) {
    return loaded.add(shortName);
  }
}
