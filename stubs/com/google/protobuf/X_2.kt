// Stand-in for an obfuscated marker interface of protobuf-lite: the served jar has no public interface without members that it could stand for.
package com.google.protobuf

/** A marker interface with no members; EmptyOptions only carries the type. */
interface X_2
