package callable

import kotlin.jvm.functions.Function2 as alderio_2

/**
 * A [ValueInvokable] that is also a two-argument function and supplies a [ResolvableSource].
 */
interface Resolvable<D, E, V> : ValueInvokable<V>, alderio_2<D, E, V> {
    fun createResolver(): ResolvableSource<D, E, V>

    /**
     * A [ResultInvokable] that is also a two-argument function.
     */
    interface ResolvableSource<D, E, V> : ResultInvokable<V>, alderio_2<D, E, V>
}
