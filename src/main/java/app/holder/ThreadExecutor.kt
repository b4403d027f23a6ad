/*
 * Runs each command according to a mode fixed at construction. Modes 0, 1, 3, 5 and unknown values
 * run inline, while 2 and 7 use the UI thread. Modes 4 and 6 post to the main looper, and 8 starts
 * a new thread per command.
 */
package app.holder

import android.os.Handler
import android.os.Looper
import app.handler.HandlerUtils
import com.facebook.react.bridge.UiThreadUtil
import java.util.concurrent.Executor

class ThreadExecutor(val mode: Int) : Executor {
    override fun execute(command: Runnable) {
        when (mode) {
            0, 3, 5 -> command.run()
            1 -> {
                command.run()
            }
            2 -> {
                UiThreadUtil.runOnUiThread(command)
            }
            4 -> {
                HandlerUtils.mainHandler().post(command)
            }
            6 -> {
                Handler(Looper.getMainLooper()).post(command)
            }
            7 -> {
                // Runs immediately when already on the UI thread, so ordering with the caller is
                // kept.
                if (UiThreadUtil.isOnUiThread()) command.run() else UiThreadUtil.runOnUiThread(command)
            }
            8 -> Thread(command).start()
            else -> command.run()
        }
    }
}
