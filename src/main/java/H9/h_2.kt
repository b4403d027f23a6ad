package H9

import kotlin.coroutines.Continuation

import kotlin.jvm.internal.FunctionBase

import kotlin.jvm.internal.Reflection

abstract class h_2(
    override val arity: Int,
    completion: Continuation<Any?>?
) : c_2(completion), FunctionBase<Any?> {

    override fun toString(): String =
        if (completion == null)
            /**
             * Without a completion, the text comes from Reflection.renderLambdaToString instead of the superclass.
             */
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
