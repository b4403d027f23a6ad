// Stand-in for React Native's ReactShadowNodeImpl (obfuscated members): the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

import com.facebook.yoga.YogaNode;

import java.util.ArrayList;

/** A shadow node: its tag, its children, its native parent and children, and its layout. */
public class ReactShadowNodeImpl implements ReactShadowNode {
    /** The react tag. */
    public int c;
    /** The view class name. */
    public String h;
    /** The root tag. */
    public int i;
    public ThemedReactContext j_2;
    /** The children in the shadow tree. */
    public ArrayList<ReactShadowNodeImpl> m;
    /** The parent in the shadow tree. */
    public ReactShadowNodeImpl n;
    /** The layout parent, when set. */
    public ReactShadowNodeImpl o;
    /** The native parent. */
    public ReactShadowNodeImpl r;
    /** The native children. */
    public ArrayList<Object> s;
    /** Screen x, screen y, width and height. */
    public int t;
    public int u;
    public int v;
    public int w_3;
    public YogaNode A = new YogaNode();
    public NativeKind kind = NativeKind.PARENT;
    public boolean isVirtual;
    public boolean isLayoutOnly;

    /** The native kind: NONE while layout only. */
    public NativeKind n() {
        // A virtual node keeps its kind here, while React Native's ReactShadowNodeImpl gives NONE
        // for a virtual node as well as for a layout-only one.
        return isLayoutOnly ? NativeKind.NONE : kind;
    }

    /** The number of children. */
    public int m() {
        return m == null ? 0 : m.size();
    }

    /** The child at the index. */
    public ReactShadowNodeImpl l(int index) {
        return m.get(index);
    }

    /** The native index of the child: a PARENT child counts one, any other all its native views. */
    public int o(ReactShadowNodeImpl child) {
        int index = 0;
        for (int k = 0; k < m(); k++) {
            ReactShadowNodeImpl current = l(k);
            if (current == child) {
                break;
            }
            index += current.n() == NativeKind.PARENT ? 1 : current.totalNativeChildren();
        }
        // A child that is not found gives the count over all children here, while React Native
        // throws a RuntimeException instead.
        return index;
    }

    private int totalNativeChildren() {
        int total = n() == NativeKind.LEAF ? 1 : 0;
        for (int k = 0; k < m(); k++) {
            ReactShadowNodeImpl child = l(k);
            total += child.n() == NativeKind.PARENT ? 1 : child.totalNativeChildren();
        }
        return total;
    }

    /** Whether the node is virtual (has no layout of its own). */
    public boolean f() {
        return isVirtual;
    }

    public void A(boolean layoutOnly) {
        isLayoutOnly = layoutOnly;
    }

    /** Removes the child at the index. */
    public ReactShadowNodeImpl v(int index) {
        ReactShadowNodeImpl removed = m.remove(index);
        removed.n = null;
        return removed;
    }

    /** Adds the child at the index. */
    public void i(ReactShadowNode child, int index) {
        if (m == null) {
            m = new ArrayList<>(4);
        }
        ReactShadowNodeImpl node = (ReactShadowNodeImpl) child;
        // Nothing checks whether the child already has a parent here, while React Native throws an
        // IllegalStateException in that case.
        m.add(index, node);
        node.n = this;
    }
}
