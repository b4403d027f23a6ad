// Stand-in for Fresco's JobScheduler and ThreadHandoffProducerQueueImpl fields (obfuscated names): the served classes keep them package-private or private.
package app.pipeline

import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.JobScheduler
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueueImpl
import java.lang.reflect.Field

private fun field(type: Class<*>, name: String): Field = type.getDeclaredField(name).apply { isAccessible = true }

/** The encoded image waiting for the decode job. */
var JobScheduler.e: EncodedImage?
  get() = field(JobScheduler::class.java, "mEncodedImage").get(this) as EncodedImage?
  set(value) = field(JobScheduler::class.java, "mEncodedImage").set(this, value)

/** The status flags of that image. */
var JobScheduler.f: Int
  get() = field(JobScheduler::class.java, "mStatus").getInt(this)
  set(value) = field(JobScheduler::class.java, "mStatus").setInt(this, value)

/** The runnables waiting in the queue. */
val ThreadHandoffProducerQueueImpl.b: Any?
  get() = field(ThreadHandoffProducerQueueImpl::class.java, "runnableList").get(this)
