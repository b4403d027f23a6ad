/*
 * Base for suspend lambdas: it adds the arity that FunctionBase reports and passes completion on
 * to ContinuationImpl, which takes its context from it.
 */
package coroutines

import kotlin.coroutines.Continuation

import kotlin.jvm.internal.FunctionBase

import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {

    override fun toString(): String =
        if (completion == null)
            /**
             * Without a completion, the text comes from Reflection.renderLambdaToString instead of the superclass.
             */
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
