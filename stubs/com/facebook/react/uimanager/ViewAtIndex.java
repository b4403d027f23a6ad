// Stand-in for React Native's ViewAtIndex: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

/** A view tag and the index it goes to. */
public final class ViewAtIndex {
    public final int mTag;
    public final int mIndex;

    public ViewAtIndex(int tag, int index) {
        mTag = tag;
        mIndex = index;
    }
}
