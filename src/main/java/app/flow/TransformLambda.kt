package app.flow

import kotlinx.coroutines.flow.FlowCollector

class TransformLambda(val owner: suspend (Any?) -> Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Exceptions from the owner propagate and skip the emit.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        // Emits the value as the owner transforms it
        flowCollector.emit(owner.invoke(value))
    }
}
