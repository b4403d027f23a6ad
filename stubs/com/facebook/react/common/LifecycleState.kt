// Stand-in for React Native's LifecycleState: the React Native runtime cannot run on the JVM.
package com.facebook.react.common

/** Where the host activity is in its lifecycle. */
enum class LifecycleState { BEFORE_CREATE, BEFORE_RESUME, RESUMED }
