package H9

import F9.e_2

import kotlin.jvm.internal.FunctionBase

import kotlin.jvm.internal.v_2

abstract class h_2(
    override val arity: Int,
    completion: e_2<Any?>?
) : c_2(completion), FunctionBase<Any?> {

    override fun toString(): String =
        if (completion == null)
            /**
             * Without a completion, the text comes from v_2.a instead of the superclass.
             */
            v_2.a(this)
        else
            super.toString()
}
