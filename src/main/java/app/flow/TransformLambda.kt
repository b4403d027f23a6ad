package app.flow

class TransformLambda(val owner: TransformFlow) : suspend (FlowCollector, Any?) -> Unit {
    /**
     * Exceptions from the owner propagate and skip the emit.
     */
    override suspend fun invoke(flowCollector: FlowCollector, value: Any?) {
        // Emite al colector el valor transformado por el propietario
        flowCollector.emit(owner.invoke(value))
    }
}
