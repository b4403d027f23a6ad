// Stand-in for datatransport's JobInfoSchedulerService (its obfuscated static c): datatransport is not on the class path here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

/** The job service that uploads queued events; [c] is its class-init marker. */
open class JobInfoSchedulerService : JobService() {
  override fun onStartJob(params: JobParameters?): Boolean = false

  override fun onStopJob(params: JobParameters?): Boolean = false

  companion object {
    @JvmField var c: Int = 0
  }
}
