// Stand-in for React Native's NativeKind: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

/** How a shadow node maps to native views: a parent view, a leaf view, or none (layout only). */
public enum NativeKind {
    PARENT,
    LEAF,
    NONE
}
