/*
 * Receives a snapshot outcome: complete with a result function, or fail with a message.
 */
package app.mapbox2;

import app.functions.ConsumerFunction;

public interface SnapshotListener {
        void complete(ConsumerFunction consumer);

        void fail(String str);
    }
