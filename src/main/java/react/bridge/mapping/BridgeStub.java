/*
 * An empty final class with no members or behaviour.
 */
package react.bridge.mapping;

public final class BridgeStub {}
