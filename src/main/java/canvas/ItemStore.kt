/*
 * Declares an empty generic class whose type parameter T is never used.
 */
package canvas

class ItemStore<T>
