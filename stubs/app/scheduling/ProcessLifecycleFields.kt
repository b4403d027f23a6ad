// Stand-in for lifecycle-process's private ProcessLifecycleOwner fields (obfuscated names): the served class keeps them private.
package app.scheduling

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.reflect.Field

private fun field(name: String): Field =
  ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The number of started activities. */
val ProcessLifecycleOwner.c: Int get() = field("startedCounter").getInt(this)

/** The number of resumed activities. */
val ProcessLifecycleOwner.h: Int get() = field("resumedCounter").getInt(this)

/** Whether ON_PAUSE was sent for the process. */
var ProcessLifecycleOwner.i: Boolean
  get() = field("pauseSent").getBoolean(this)
  set(value) = field("pauseSent").setBoolean(this, value)

/** Whether ON_STOP was sent for the process. */
var ProcessLifecycleOwner.j_2: Boolean
  get() = field("stopSent").getBoolean(this)
  set(value) = field("stopSent").setBoolean(this, value)

/** The process's lifecycle registry. */
val ProcessLifecycleOwner.l: LifecycleRegistry get() = field("registry").get(this) as LifecycleRegistry
