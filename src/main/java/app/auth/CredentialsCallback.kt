/*
 * Acts on an auth result. Failures go straight to the receiver, while success builds a
 * CredentialsTask from the stored fields and hands it to the owner's executor, so the task runs
 * there and not on the caller's thread. Both constructors store the same six values and differ
 * only in parameter order.
 */
package app.auth

import results.ResultCallback
import listeners.AuthResultListener
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.storage.CredentialsManagerException

/**
 * Forwards failures to [receiver]; on success runs a [CredentialsTask] on the executor of [owner].
 */
class CredentialsCallback : AuthResultListener {
    val owner: Any?
    val text: String?
    val code: Int
    val payload: Any?
    val flag: Boolean
    val receiver: Any?

    constructor(text: String?, owner: CredentialsStore?, payload: Map<*, *>?, code: Int, flag: Boolean, receiver: ResultCallback?) {
        this.text = text
        this.owner = owner
        this.payload = payload
        this.code = code
        this.flag = flag
        this.receiver = receiver
    }

    constructor(code: Int, receiver: ResultCallback?, text: String?, payload: Map<*, *>?, owner: CredentialsStore?, flag: Boolean) {
        this.owner = owner
        this.text = text
        this.code = code
        this.payload = payload
        this.flag = flag
        this.receiver = receiver
    }

    /**
     * Needs a non-null receiver and an error that is a CredentialsManagerException, or one of the
     * casts throws.
     */
    override fun onFailure(error: Auth0Exception) {
        (receiver as ResultCallback).onFailure(error as CredentialsManagerException)
    }

    override fun onSuccess(result: Any?) {
        // The cast only checks the type: a non-Boolean result throws, and the value is otherwise
        // unused. The owner must be a non-null CredentialsStore.
        result as Boolean
        val extras = payload as Map<*, *>?
        val target = receiver as ResultCallback?
        val store = owner as CredentialsStore
        store.executor.execute(CredentialsTask(code, target, text, extras, store, flag))
    }
}
