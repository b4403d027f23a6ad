// Stand-in for react-native-date-picker's picker root view (renamed): the library is served only through npm.
package app.picker

import android.content.Context
import android.widget.LinearLayout

/** The view that holds the row container and the column pickers. */
open class PickerContainer(context: Context) : LinearLayout(context)
