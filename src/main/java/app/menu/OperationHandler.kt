package app.menu

import E6.j
import L1.t_2
import L1.u_2
import L1.z_2
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.V_2
import i.w_2
import java.io.File
import m.s_2
import t.k_2

/**
 * Base class holding two loosely typed references whose meaning depends on the member that uses them.
 */
abstract class OperationHandler : u_2 {

    /** Holds a context, the registered receiver or an operation, depending on use. */
    @JvmField
    var receiver: Any? = null

    /** Holds a delegate, the menu item cache, a signal or a model class, depending on use. */
    @JvmField
    var context: Any? = null

    constructor(receiver: Any?, context: Any?) {
        this.receiver = receiver
        this.context = context
    }

    constructor(context: Context) {
        this.receiver = context
    }

    constructor(delegate: w_2) {
        this.context = delegate
    }

    /** Returns the intent filter the receiver is registered with. */
    abstract fun createIntentFilter(): IntentFilter

    abstract fun getRequestCode(): Int

    /** Wraps the [item] in a cached wrapper when it is a support menu item. */
    fun wrapMenuItem(item: MenuItem?): MenuItem? {
        // Only support menu items are wrapped; any other item, null included, is returned
        // unchanged.
        if (!(item is K.a_2))
            return item
        val wrappedItem = item
        // The cache is created on the first support item, so context stays null until then.
        if (context as k_2<K.a_2, MenuItem>? == null) {
            context = k_2<K.a_2, MenuItem>()
        }
        val contextMap = context as k_2<K.a_2, MenuItem>
        // One wrapper per item: repeated calls with the same item return the same cached wrapper.
        var result = contextMap.getOrDefault(wrappedItem, null)
        if (result == null) {
            result = s_2(receiver as Context, wrappedItem)
            contextMap.put(wrappedItem, result)
        }
        return result
    }

    /** Tells whether the view state of the operation's fragment agrees with the operation's state. */
    fun isVisibilityConsistent(): Boolean {
        val operation = receiver as V_2
        val view: View = operation.c.L
        val visibility = i6.s_2.a(view)
        val state = operation.a
        // Equal values agree, and so do any two values other than 2. For example, visibility 0
        // with state 1 agrees, but visibility 2 with state 0 does not.
        return visibility == state || (visibility != 2 && state != 2)
    }

    override fun l(factory: z_2): t_2 {
        val fileLoader: t_2 = factory.a(File::class.java, context as Class<*>)
        val uriLoader: t_2 = factory.a(Uri::class.java, context as Class<*>)
        return e_2(
            receiver as Context,
            fileLoader,
            uriLoader,
            context as Class<*>
        )
    }

    abstract fun reset()

    /** Registers the receiver for the actions of [createIntentFilter], if it has any. */
    fun registerReceiver() {
        // Unregistering first keeps repeated calls from leaving an earlier registration active.
        unregisterReceiver()
        val filter = createIntentFilter()
        // With no actions nothing is registered, and receiver stays null after the unregister
        // above.
        if (filter.countActions() == 0)
            return
        if (receiver as j? == null) {
            receiver = j(this, 4)
        }
        (context as w_2).q.registerReceiver(receiver as j, filter)
    }

    /** Unregisters the receiver held in [receiver], if any. */
    fun unregisterReceiver() {
        val scope = receiver as j?
        if (scope != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // ignoring it keeps this method callable any number of times.
            try {
                (context as w_2).q.unregisterReceiver(scope)
            } catch (e: IllegalArgumentException) {
                // Receiver was not registered
            }
            // Cleared so the next registerReceiver creates a new receiver.
            receiver = null
        }
    }

    /** Removes the signal from the operation and completes the operation once no signal is left. */
    fun completeOperation() {
        val operation = receiver as V_2
        val signal = context as N.d_2
        val signals = operation.e
        // The operation completes only if this call removed the signal and left none behind. A
        // signal that was already removed never completes it again.
        if (signals.remove(signal) && signals.isEmpty()) {
            operation.b()
        }
    }
}
