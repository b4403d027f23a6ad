// Stand-in for Fresco's image-pipeline experiments (renamed): no served class has this name.
package pipeline

/** Feature switches of the image pipeline. */
class SettingsHolder {
  @JvmField val features = Features()

  /** The switches themselves. */
  class Features {
    @JvmField var lockEnabled: Boolean = false
  }
}
