// Stand-in for React Native's ReactShadowNode: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

/** A node of the shadow tree that React Native lays out before it touches views. */
public interface ReactShadowNode {
}
