// Stand-in for Fresco's image-pipeline config (renamed): no served class has this name.
package pipeline

import app.bridge2.AuthCallback

/** The pipeline settings a factory hands to its builders. */
class PipelineConfig {
  @JvmField var authCallback: AuthCallback? = null
}
