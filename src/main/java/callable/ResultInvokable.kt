package callable

/**
 * An [Invokable] that is also a function.
 * @param R type of the produced value
 */
interface ResultInvokable<out R> : Invokable<R>, Function<R>
