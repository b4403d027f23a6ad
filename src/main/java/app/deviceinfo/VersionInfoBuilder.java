/*
 * Builder for VersionInfo without setters; VersionInfo.setVersion is private, so only inherited
 * Builder methods are available.
 */
package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link VersionInfo}.
 */
public final class VersionInfoBuilder extends GeneratedMessageLite.Builder<
        VersionInfo, VersionInfoBuilder> implements
        MessageLiteOrBuilder {
    public VersionInfoBuilder(VersionInfo defaultInstance) {
        super(defaultInstance);
    }
}
