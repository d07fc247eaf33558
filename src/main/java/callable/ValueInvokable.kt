package callable

/**
 * An [Invokable] producing a value.
 * @param V type of the produced value
 */
interface ValueInvokable<out V> : Invokable<V>
