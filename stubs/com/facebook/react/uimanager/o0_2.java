// Stand-in for React Native's UpdateLayoutOperation (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

/** A queued layout of one view in its parent. */
public final class o0_2 {
    public final UIViewOperationQueue queue;
    public final int parentTag;
    public final int tag;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int layoutDirection;

    /**
     * This only holds the values, while React Native's UpdateLayoutOperation also lays out the
     * view when it runs.
     */
    public o0_2(UIViewOperationQueue queue, int parentTag, int tag, int x, int y, int width, int height, int layoutDirection) {
        this.queue = queue;
        this.parentTag = parentTag;
        this.tag = tag;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.layoutDirection = layoutDirection;
    }
}
