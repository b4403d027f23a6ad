// Stand-in for React Native's StateWrapper: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

/** The Fabric state a native view shares with its shadow node. */
interface StateWrapper
