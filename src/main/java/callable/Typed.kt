/*
 * Marker interface with a covariant type parameter and no members.
 */
package callable

interface Typed<out T>
