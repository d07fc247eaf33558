/*
 * Exposes FlowCollector.emit as a three-argument function value. EmitFunction is a function
 * reference whose invoke forwards the collector, value and continuation to emit. The top-level
 * emitter is that object, passed through TypeChecks.checkArity(3, ...) and cast to the generic
 * TriFunction type.
 */
package app.coroutines

import continuations.Continuation2
import flows.FlowCollector
import functions.TriFunction
import reflection.FunctionReference
import reflection.TypeChecks
import kotlin.Unit as UnitValue

@Suppress("UNCHECKED_CAST")
val emitter = EmitFunction.also { TypeChecks.checkArity(3, it) } as TriFunction<FlowCollector<Any?>, Any?, Continuation2<in UnitValue>, Any?>

object EmitFunction : FunctionReference(3, 0, FlowCollector::class.java, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), TriFunction<FlowCollector<in Any?>, Any?, Continuation2<in UnitValue>, Any?> {
    // The continuation may be null and is passed on unchanged.
    override fun invoke(p1: FlowCollector<in Any?>, p2: Any?, p3: Continuation2<in UnitValue>?): Any? =
        p1.emit(p2, p3)
}
