// Stand-in for a privacy-notice controller (renamed library internal): no served artifact has this name.
package notice

import state.NoticeState

/** Holds the notice shown, its state and the action waiting to run. */
class NoticeController {
  @JvmField var pendingAction: NoticeAction? = null
  var notice: Any? = null
    private set
  var state: NoticeState = NoticeState.DISABLED
    private set

  /** Shows [notice] in [state]. */
  fun update(notice: Any, state: NoticeState) {
    this.notice = notice
    this.state = state
  }
}
