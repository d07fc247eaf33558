package callable

/**
 * Something that can be called to produce a value.
 * @param R type of the produced value
 */
interface Invokable<out R> {
    fun call(): R?
}
