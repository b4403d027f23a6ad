// Stand-in for a renamed library internal (Fresco's ImagePipelineFactory; the date picker's props): no served class has this name.
package app.location.token

import app.format.DateField
import app.format.FormatKind
import app.values.ValueList
import java.util.TimeZone
import pipeline.PipelineConfig

/** The shared pipeline factory, and the state a picker reads. */
class PickerState {
  @JvmField var settings: Any? = null
  @JvmField var idProp: Any? = null
  @JvmField var timeZone: TimeZone = TimeZone.getDefault()
  /** What the picker picks: a date, a time or both. */
  var mode: FormatKind = FormatKind.datetime
  /** The date fields in display order (a [ValueList]). */
  @JvmField var fieldOrder: Any? = ValueList(DateField.YEAR, DateField.MONTH, DateField.DATE)
  private var config: PipelineConfig? = null
  private var initialized = false

  /** The pipeline config, built once. */
  fun buildConfig(): PipelineConfig = config ?: PipelineConfig().also { config = it }

  /** The time zone the picker shows. */
  fun currentTimeZone(): TimeZone = timeZone

  /** Marks the factory set up. */
  fun ensureInitialized() {
    initialized = true
  }

  companion object {
    @JvmField var current: PickerState? = null
  }
}
