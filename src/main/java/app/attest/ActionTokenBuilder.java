/*
 * Protobuf-lite builder for ActionToken messages; all building and field handling come from
 * GeneratedMessageLite.Builder, starting from the instance passed in.
 */
package app.attest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionTokenBuilder
        extends GeneratedMessageLite.Builder<ActionToken, ActionTokenBuilder>
        implements MessageLiteOrBuilder {
    public ActionTokenBuilder(GeneratedMessageLite instance) {
        // Throws ClassCastException unless the given instance is an ActionToken message.
        super((ActionToken) instance);
    }
}
