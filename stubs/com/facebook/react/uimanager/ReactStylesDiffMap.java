// Stand-in for React Native's ReactStylesDiffMap (obfuscated member): the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReadableMap;

/** The props that changed on a view. */
public class ReactStylesDiffMap {
    public final ReadableMap a;

    public ReactStylesDiffMap(ReadableMap props) {
        a = props;
    }
}
