// Stand-in for React Native's ReactModuleInfo: the React Native runtime cannot run on the JVM.
package com.facebook.react.module.model

/** What the host knows of a native module before it makes it. */
class ReactModuleInfo(
  val name: String,
  val className: String,
  val canOverrideExistingModule: Boolean,
  val needsEagerInit: Boolean,
  val isCxxModule: Boolean,
  val isTurboModule: Boolean,
)
