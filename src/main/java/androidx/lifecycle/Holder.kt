/*
 * Singleton object with no members or state.
 */
package androidx.lifecycle

object Holder
