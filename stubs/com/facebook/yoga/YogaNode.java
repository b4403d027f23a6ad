// Stand-in for Yoga's YogaNode (obfuscated members): Yoga is a native layout library that cannot run on the JVM.
package com.facebook.yoga;

/** A node's computed layout: x, y and direction. */
public class YogaNode {
    public float layoutX;
    public float layoutY;
    public int layoutDirection;

    public float e() {
        return layoutX;
    }

    public float f() {
        return layoutY;
    }

    public int a() {
        return layoutDirection;
    }
}
