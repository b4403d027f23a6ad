// Stand-in for Firebase's shared executors (obfuscated members): the served class keeps them package-private.
package com.google.firebase.concurrent

import com.google.firebase.components.Lazy
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** The shared scheduled executors, each made on first use. */
object ExecutorsRegistrar {
  /** Background work: one thread per core. */
  @JvmField
  val a = Lazy<ScheduledExecutorService> { Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()) }

  /** Blocking work. */
  @JvmField
  val b = Lazy<ScheduledExecutorService> { Executors.newScheduledThreadPool(4) }

  /** Lightweight work: one thread. */
  @JvmField
  val c = Lazy<ScheduledExecutorService> { Executors.newSingleThreadScheduledExecutor() }
}
