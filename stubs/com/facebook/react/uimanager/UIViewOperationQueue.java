// Stand-in for React Native's UIViewOperationQueue: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager;

import java.util.ArrayList;

/** The queue of view operations waiting for the next batch. */
public class UIViewOperationQueue {
    /** The queued operations. */
    public final ArrayList<Object> h = new ArrayList<>();

    public void enqueueCreateView(ThemedReactContext themedContext, int viewReactTag, String viewClassName, ReactStylesDiffMap initialProps) {
        // The operation is appended without a lock, while React Native guards its create-view
        // queue with one.
        h.add(new CreateViewOperation(themedContext, viewReactTag, viewClassName, initialProps));
    }

    /** A queued view creation. */
    public static final class CreateViewOperation {
        public final ThemedReactContext themedContext;
        public final int tag;
        public final String className;
        public final ReactStylesDiffMap props;

        public CreateViewOperation(ThemedReactContext themedContext, int tag, String className, ReactStylesDiffMap props) {
            this.themedContext = themedContext;
            this.tag = tag;
            this.className = className;
            this.props = props;
        }
    }
}
