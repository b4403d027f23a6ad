// Stand-in for React Native's ManageChildrenOperation (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

/** A queued change of a view's children: indices to remove, views to add, tags to delete. */
public final class c0_2 {
    public final UIViewOperationQueue queue;
    public final int tag;
    public final int[] indicesToRemove;
    public final ViewAtIndex[] viewsToAdd;
    public final int[] tagsToDelete;

    /**
     * This only holds the values, while React Native's ManageChildrenOperation also applies them
     * when it runs.
     */
    public c0_2(UIViewOperationQueue queue, int tag, int[] indicesToRemove, ViewAtIndex[] viewsToAdd, int[] tagsToDelete) {
        this.queue = queue;
        this.tag = tag;
        this.indicesToRemove = indicesToRemove;
        this.viewsToAdd = viewsToAdd;
        this.tagsToDelete = tagsToDelete;
    }
}
